/*
 * Callback for agreeing to a refund: a data string, or an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBusinessRefundagree {
    void onPoastBusinessRefundagreeSuccess(String data);

    void onPoastBusinessRefundagreeFailde(String errorMessage);
}
