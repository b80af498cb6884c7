/*
 * Loads the current user's profile from the user/index endpoint and hands it to the listener as a
 * UserIndex.DataBean. org.json first splits the response into code, msg and the raw "data" text,
 * stored in fields. Gson then maps only the data text when code is 1.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.UserIndex;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastUserIndex;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastUserIndex {
    private Context context;
    private Interface_OnPoastUserIndex interface_onPoastUserIndex;
    /**
     * These fields hold the values of the last parsed response and are overwritten on each success
     * callback before being read.
     */
    private String data;
    private UserIndex.DataBean userInfoBean;
    private int code;
    private String msg;

    public Web_OnPoastUserIndex(Context context, Interface_OnPoastUserIndex interface_onPoastUserIndex) {
        this.context = context;
        this.interface_onPoastUserIndex = interface_onPoastUserIndex;
    }

    public void OnPoastUserIndex(String token) {
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.postToken(context, "https://store.example/api/user/index", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                try {
                    // getString("data") returns an object value as its JSON text, so Gson can
                    // parse it again below.
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    // Forcing code to 0 sends any parse error to the failure branch, which reports
                    // whatever msg holds at that point.
                    code = 0;
                }
                if (code == 1) {
                    Gson gson = new Gson();
                    // Only the inner data object is mapped into the DataBean, not the whole
                    // envelope.
                    userInfoBean = gson.fromJson(data, UserIndex.DataBean.class);
                    interface_onPoastUserIndex.onPoastUserIndexSuccess(userInfoBean);
                } else {
                    interface_onPoastUserIndex.onPoastUserIndexFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastUserIndex.onPoastUserIndexFailde(error);
            }
        });
    }
}
