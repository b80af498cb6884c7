/*
 * Deletes a shop's published post on the server by its id string and reports the outcome to a
 * listener. onPoastFindDelNews posts idStr through HttpUtil.postToken. Its callback parses code,
 * msg and data from the reply into instance fields. It then calls the success method with data
 * when code is 1, and the failure method with msg otherwise. When the request itself fails, the
 * HttpUtil message goes straight to the failure method.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastFindDelNews;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺发布的删除
 */
public class Web_OnPoastFindDelNews {
    /**
     * Receives every outcome, whether parsed success, server failure or request failure; set once
     * in the constructor.
     */
    private Interface_OnPoastFindDelNews interface_onPoastFindDelNews;
    private Context context;

    /**
     * Each reply overwrites this field; a parse error resets it to 0 so that reply is reported as
     * a failure.
     */
    private int code;//状态码
    private String msg;//错误信息
    private String data;//信息

    public Web_OnPoastFindDelNews(Context context,Interface_OnPoastFindDelNews onPoastFindDelNews){
        this.context =context;
        interface_onPoastFindDelNews=onPoastFindDelNews;
    }

    public void onPoastFindDelNews(String  idStr){
        HttpUtil httpUtil = new HttpUtil();
        // ""+idStr turns a null id into the text "null", so the parameter is always a string.
        httpUtil.setParameter("idStr",""+idStr);
        httpUtil.postToken(context, "https://shop-api.example/api/find/delNews", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                Log.e("店铺发布信息",s);
                // The fields are read in the order code, msg, data. Take {"code":1,"msg":"ok"}:
                // code is read as 1 and msg as "ok", but the missing data throws, and the catch
                // sets code to 0, so the reply takes the failure path with "ok".
                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    /*获取信息*/			/*获取返回错误状态*/
                    code = jsonObject.getInt("code");/*获取错误信息*/
                    msg	= jsonObject.getString("msg");/*获取数据*/
                    data= jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }
                // Only code 1 counts as success; any other value, including the 0 forced by a
                // parse error, reports whatever msg currently holds.
                if(code==1){
                    interface_onPoastFindDelNews.onPoastFindDelNewsSuccess(data);
                }else {
                    interface_onPoastFindDelNews.onPoastFindDelNewsFailde(msg);
                }
            }

            @Override
            public void failed(String s) {
                // Transport failure skips the fields entirely and forwards HttpUtil's text.
                interface_onPoastFindDelNews.onPoastFindDelNewsFailde(s);
            }
        });
    }
}
