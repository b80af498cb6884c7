/*
 * Callback for refusing a refund: a data string, or an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBusinessRefundrefuse {
    void onPoastBusinessRefundrefuseSuccess(String data);

    void onPoastBusinessRefundrefuseFailde(String errorMessage);
}
