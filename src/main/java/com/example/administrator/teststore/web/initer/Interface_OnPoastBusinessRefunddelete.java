/*
 * Callback for refund deletion: a data string, or an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBusinessRefunddelete {
    void onPoastBusinessRefunddeleteSuccess(String data);

    void onPoastBusinessRefunddeleteFailde(String errorMessage);
}
