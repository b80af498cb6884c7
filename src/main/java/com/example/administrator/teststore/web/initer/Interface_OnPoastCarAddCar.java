/*
 * Two callbacks: success receives the trade_sn and pay_money_pre strings, and failure receives an
 * error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastCarAddCar {
    void onPoastCarAddCarSuccess(String trade_sn, String pay_money_pre);

    void onPoastCarAddCarFailde(String errorMessage);
}
