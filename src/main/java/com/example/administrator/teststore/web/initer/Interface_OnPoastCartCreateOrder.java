/*
 * Two callbacks: success gets the trade_sn and orderPrice strings, and failure gets an error
 * message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastCartCreateOrder {
    void onPoastCartCreateOrderSuccess(String trade_sn, String orderPrice);

    void onPoastCartCreateOrderFailde(String errorMessage);
}
