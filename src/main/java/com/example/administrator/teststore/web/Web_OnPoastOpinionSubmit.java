/*
 * Submits feedback to the opinion endpoint, made of an opinion value, free-text content and a
 * contact value, and reports only success or a message. The reply is read with org.json into the
 * code, msg and data fields. Code 1 is success, and anything else reaches the failure callback
 * with msg. These fields belong to the instance, so a call starts with the values left by the
 * previous one.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOpinionSubmit;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastOpinionSubmit {
    private Context context;
    private Interface_OnPoastOpinionSubmit interface_onPoastOpinionSubmit;
    private int code;
    private String data, msg;
    public Web_OnPoastOpinionSubmit(Context context,Interface_OnPoastOpinionSubmit interface_onPoastOpinionSubmit) {
        this.context = context;
        this.interface_onPoastOpinionSubmit=interface_onPoastOpinionSubmit;
    }

    public void onPoastOpinionSubmit(String opinion, String content, String contact){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("opinion",opinion);
        httpUtil.setParameter("content",content);
        // Unlike the profile update, these three are set without an emptiness check, so each
        // argument reaches HttpUtil as given.
        httpUtil.setParameter("contact",contact);
        httpUtil.postToken(context, "https://api.shop.example/api/opinion/submit", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);

                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    // If the body cannot be read, code is set to 0 and the failure callback gets
                    // this reply's msg, or a null or earlier one if msg was not read.
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    // A reply must carry a data key to count as success. For example,
                    // {"code":1,"msg":"ok"} throws here and ends with code 0, so the failure
                    // callback receives "ok".
                    data = jsonObject.getString("data");

                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }
                if (code==1){
                    interface_onPoastOpinionSubmit.onPoastOpinionSubmitSuccess();
                }else{
                    interface_onPoastOpinionSubmit.onPoastOpinionSubmitFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastOpinionSubmit.onPoastOpinionSubmitFailde(error);
            }
        });
    }
}
