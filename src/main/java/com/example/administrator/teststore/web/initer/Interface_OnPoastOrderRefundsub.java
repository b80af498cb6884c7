/*
 * Two callbacks: a success without arguments and a failure carrying an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastOrderRefundsub {
    void onPoastOrderRefundsubSuccess();

    void onPoastOrderRefundsubFailde(String errorMessage);
}
