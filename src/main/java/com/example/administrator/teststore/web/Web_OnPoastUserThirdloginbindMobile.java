/*
 * Binds a mobile number to a third-party login on the members API and returns the user token from
 * the response to the listener. The profile fields are sent together with a fixed device_type
 * "android" and login_type "1". The request uses plain post rather than postToken, so no context
 * goes to HttpUtil. The response is parsed in two steps: first the envelope for code, msg and
 * data, then data as a JSON object holding "user_token".
 */
package com.example.administrator.teststore.web;

import android.content.Context;

import com.example.administrator.teststore.entity.UserIndex;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastUserThirdloginbindMobile;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastUserThirdloginbindMobile {
    private Context context;
    private Interface_OnPoastUserThirdloginbindMobile interface_onPoastUserThirdloginbindMobile;
    /**
     * Response values from the last parse, overwritten on each success callback.
     */
    private String data,is_bind_mobile;
    private int code;
    private String msg;
    private UserIndex.DataBean userInfoBean;
    private String user_token;

    public Web_OnPoastUserThirdloginbindMobile(Context context, Interface_OnPoastUserThirdloginbindMobile interface_onPoastUserThirdloginbindMobile) {
        this.context = context;
        this.interface_onPoastUserThirdloginbindMobile = interface_onPoastUserThirdloginbindMobile;
    }

    public void OnPoastUserThirdloginbindMobile(String mobile, String verification_code, String opend_id,
                                                String sex, String user_nickname, String avatar) {
        HttpUtil httpUtil = new HttpUtil();
        // The "" prefix sends a null argument as the text "null"; verification_code has no prefix
        // and is passed as given.
        httpUtil.setParameter("mobile", ""+mobile);
        httpUtil.setParameter("verification_code", verification_code);
        httpUtil.setParameter("opend_id", ""+opend_id);
        httpUtil.setParameter("sex", ""+sex);
        httpUtil.setParameter("user_nickname", ""+user_nickname);
        httpUtil.setParameter("avatar", ""+avatar);
        httpUtil.setParameter("device_type", "android");
        httpUtil.setParameter("login_type", "1");
        httpUtil.post("https://members.example/public/api/user/Thirdlogin/bindMobile", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");
                    // data must itself be JSON object text; an empty string or an array throws
                    // here, and the catch below then forces code 0.
                    JSONObject object = new JSONObject(data.toString());
                    user_token = object.getString("user_token");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    // Resetting code means a response with code 1 but no user_token still reports
                    // failure, using the server's msg read just before.
                    code = 0;
                }
                if (code == 1) {
                    // user_token is read here only after the full two-step parse succeeded.
                    interface_onPoastUserThirdloginbindMobile.onPoastUserThirdloginbindMobileSuccess(user_token);
                } else {
                    interface_onPoastUserThirdloginbindMobile.onPoastUserThirdloginbindMobileFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                // Transport errors report their text through the same failure callback as server
                // errors.
                interface_onPoastUserThirdloginbindMobile.onPoastUserThirdloginbindMobileFailde(error);
            }
        });
    }
}
