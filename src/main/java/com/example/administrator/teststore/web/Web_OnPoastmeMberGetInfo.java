/*
 * Loads member info from the user/index endpoint and maps the inner data into a GetMember for its
 * listener. Parsing has two steps: org.json pulls code, msg and the data text into fields, then
 * Gson maps that text when code is 1. Transport errors and non-1 codes both reach the failure
 * callback.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.GetMember;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastmeMberGetInfo;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastmeMberGetInfo {
    private Context context;
    private Interface_OnPoastmeMberGetInfo interface_onPoastmeMberGetInfo;
    private String data;
    private int code;
    private String msg;

    public Web_OnPoastmeMberGetInfo(Context context, Interface_OnPoastmeMberGetInfo interface_onPoastmeMberGetInfo) {
        this.context = context;
        this.interface_onPoastmeMberGetInfo = interface_onPoastmeMberGetInfo;
    }

    /**
     * Takes no parameters, so the request carries no form fields of its own.
     */
    public void onPoastmeMberGetInfo(){
        HttpUtil httpUtil=new HttpUtil();
        httpUtil.postToken(context, "https://store.example/api/user/index", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    // A missing "data" throws here even after code 1 was read, and the catch turns
                    // that into a failure with the server's msg.
                    data = obj.getString("data");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    code = 0;
                }
                if (code == 1) {
                    Gson gson=new Gson();
                    // data is the JSON text of the inner object, so only the member fields are
                    // mapped, not the envelope.
                    GetMember member=gson.fromJson(data,GetMember.class);
                    interface_onPoastmeMberGetInfo.onPoastmeMberGetInfoSuccess(member);
                } else {
                    interface_onPoastmeMberGetInfo.onPoastmeMberGetInfoFailde(msg);
                }
            }
            @Override
            public void failed(String error) {
                interface_onPoastmeMberGetInfo.onPoastmeMberGetInfoFailde(error);
            }
        });

    }

}
