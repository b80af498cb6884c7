/*
 * Asks the members API to send a verification code to the given username. The response is only
 * logged and failures are ignored, so callers get no confirmation either way.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;

public class Web_OnPoastUserVerificationSend {
    private Context context;
    public Web_OnPoastUserVerificationSend(Context context) {
        this.context = context;
    }

    public void onPoastUserVerificationSend(String username) {
        HttpUtil httpUtil = new HttpUtil();
        // username has no "" prefix, so a null value is passed to setParameter as it is.
        httpUtil.setParameter("username", username);
        httpUtil.postToken(context, "https://members.example/public/api/user/verification_code/send", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                // Logs the raw body under the tag "aa"; nothing is parsed.
                Log.e("aa", result);
            }

            @Override
            public void failed(String error) {

            }
        });
    }
}
