/*
 * Callback for goods deletion: a data string, or an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBusiGoodsdelete {
    void onPoastBusiGoodsdeleteSuccess(String data);

    void onPoastBusiGoodsdeleteFailde(String errorMessage);
}
