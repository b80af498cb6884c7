/*
 * Publishes a post for a shop, made of text content and an img value, and reports the server's
 * answer. onPoastFindRelease sends shopId, content and img. The reply fills the code, msg and data
 * fields; code 1 calls OnPoastFindReleaseSuccess with data, and any other code calls
 * OnPoastFindReleaseFailde with msg. Transport failures go to the same failure callback with
 * HttpUtil's text.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastFindRelease;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布
 */
public class Web_OnPoastFindRelease {
    private Interface_OnPoastFindRelease interface_onPoastFindRelease;
    private Context context;

    /**
     * Each reply overwrites this field; a parse error forces it to 0.
     */
    private int code;//状态码
    private String msg;//错误信息
    private String data;//信息
    public Web_OnPoastFindRelease(Context context,Interface_OnPoastFindRelease onPoastFindRelease){
        this.context =context;
        interface_onPoastFindRelease=onPoastFindRelease;
    }

    public void onPoastFindRelease(String shopId, String content, String img){
        HttpUtil httpUtil = new HttpUtil();
        // ""+ turns each null argument into the text "null", so all three parameters are always
        // set to a string.
        httpUtil.setParameter("shopId",""+shopId);
        httpUtil.setParameter("content",""+content);
        httpUtil.setParameter("img",""+img);
        httpUtil.postToken(context, "https://shop-api.example/api/find/release", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                Log.e("发布",s);
                try {
                    // Reads code, then msg, then data. For {"code":1,"msg":"ok"}, the missing data
                    // throws after code was stored as 1, and the catch sets code to 0, so the
                    // failure path reports "ok".
                    JSONObject jsonObject = new JSONObject(s.toString());
                    /*获取信息*/			/*获取返回错误状态*/
                    code = jsonObject.getInt("code");/*获取错误信息*/
                    msg	= jsonObject.getString("msg");/*获取数据*/
                    data= jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }
                // Only code 1 is success; the data text is passed on as-is, without further
                // parsing.
                if(code==1){
                    interface_onPoastFindRelease.OnPoastFindReleaseSuccess(data);
                }else {
                    interface_onPoastFindRelease.OnPoastFindReleaseFailde(msg);
                }
            }

            @Override
            public void failed(String s) {
                // The request failure text bypasses the fields.
                interface_onPoastFindRelease.OnPoastFindReleaseFailde(s);
            }
        });
    }
}
