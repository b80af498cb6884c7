/*
 * Callback for goods deletion: a data string, or an error message on failure.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBusinessGoodsdelete {
    void onPoastBusinessGoodsdeleteSuccess(String data);

    void onPoastBusinessGoodsdeleteFailde(String errorMessage);
}
