/*
 * Two callbacks: success receives seven strings, appid through timestamp, and failure receives an
 * error message. All seven share one type, so callers and implementers must keep the declared
 * order.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastPsmsWxpayWxpay {
    void onPoastPsmsWxpayWxpaySuccess(String appid, String noncestr, String packages, String partnerid, String prepayid, String sign, String timestamp);

    void onPoastPsmsWxpayWxpayFailde(String errorMessage);
}
