/*
 * Asks the server, with the stored login token, for the admission state and hands the result to an
 * Interface_OnPoastAdmissionIsAdmission listener. onPoastAdmissionIsAdmission posts through
 * HttpUtil, whose callbacks run on the main thread. On success the answer's code, msg,
 * data.verify_reply and data.status are parsed into the fields, and the success method is called
 * only when code is 1.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastAdmissionIsAdmission;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastAdmissionIsAdmission {
    private Context context;
    private Interface_OnPoastAdmissionIsAdmission interface_onPoastAdmissionIsAdmission;
    /**
     * The parsed fields outlive one request, so each call overwrites the values left by the
     * previous answer.
     */
    private int code;
    private String msg;
    private String verify_reply;
    private String status;

    public Web_OnPoastAdmissionIsAdmission(Context context, Interface_OnPoastAdmissionIsAdmission interface_onPoastAdmissionIsAdmission) {
        this.context = context;
        this.interface_onPoastAdmissionIsAdmission = interface_onPoastAdmissionIsAdmission;
    }

    public void onPoastAdmissionIsAdmission() {
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.postToken(context, "https://store.example/api/admission/isAdmission", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                try {
                    JSONObject obj = new JSONObject(result);
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    //verify_reply | status
                    JSONObject data = obj.getJSONObject("data");
                    verify_reply = data.getString("verify_reply");
                    status = data.getString("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any parse failure counts as a failed answer. msg then holds whatever was
                    // read before the error; for example, when only data is missing, it holds the
                    // server's msg.
                    code = 0;
                }

                // Only code 1 counts as success; every other value goes to the failure method
                // together with msg.
                if (code == 1) {
                    interface_onPoastAdmissionIsAdmission.onPoastAdmissionIsAdmissionSuccess(verify_reply, status);
                } else {
                    interface_onPoastAdmissionIsAdmission.onPoastAdmissionIsAdmissionFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                // error is the text of the IOException from HttpUtil, such as "HTTP 500" for an
                // answer other than 200.
                interface_onPoastAdmissionIsAdmission.onPoastAdmissionIsAdmissionFailde(error);
            }
        });
    }
}
