/*
 * Two callbacks, each passed one String: data on success, an error message on failure.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastpsmsAlipayPay {
    void OnPoastpsmsAlipayPaySuccess(String data);

    void OnPoastpsmsAlipayPayFailde(String errorMessage);
}
