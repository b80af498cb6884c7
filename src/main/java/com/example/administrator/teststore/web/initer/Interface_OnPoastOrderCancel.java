/*
 * Two callbacks: a success with no arguments and a failure carrying an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastOrderCancel {
    void onPoastOrderCancelSuccess();

    void onPoastOrderCancelFailde(String errorMessage);
}
