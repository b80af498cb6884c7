/*
 * Sends a goods id to the collect endpoint and reports the server's answer. onPoastGetCollection
 * posts goods_id; the reply's code, msg and data are parsed into instance fields. Code 1 calls
 * onPoastGetCollectionSuccess with the data text, and any other code calls
 * onPoastGetCollectionFailde with msg. Transport failures go to the same failure method.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastGetCollection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏
 */
public class Web_OnPoastGetCollection{

    private Context context;

    private Interface_OnPoastGetCollection interface_onPoastGetCollection;

    /**
     * Each reply overwrites this field; a parse error resets it to 0.
     */
    private int code;//状态码
    private String msg;//错误信息
    private String data;//信息

    public Web_OnPoastGetCollection(Context context,Interface_OnPoastGetCollection onPoastGetCollection){
        this.context = context;
        interface_onPoastGetCollection=onPoastGetCollection;
    }

    public void onPoastGetCollection(String  goods_id){
        HttpUtil httpUtil = new HttpUtil();
        // goods_id is set as given, without the ""+ conversion the other requests use.
        httpUtil.setParameter("goods_id",goods_id);
        httpUtil.postToken(context, "https://shop-api.example/api/collect/collection", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                //成功
                Log.e("aa", s);
                try {
                    // Reads code, msg and data in that order. If msg or data is missing after code
                    // was stored as 1, the catch resets code to 0 and the reply is reported as a
                    // failure.
                    JSONObject jsonObject = new JSONObject(s);
                    /*获取信息*/			/*获取返回错误状态*/
                    code = jsonObject.getInt("code");/*获取错误信息*/
                    msg	= jsonObject.getString("msg");/*获取数据*/
                    data= jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }
                // Only code 1 is success; data is handed over as raw text, so a JSON object or
                // array arrives in its text form.
                if(code==1){
                    interface_onPoastGetCollection.onPoastGetCollectionSuccess(data);

                }else {
                    interface_onPoastGetCollection.onPoastGetCollectionFailde(msg);
                }
            }

            @Override
            public void failed(String s) {
                //失败
                interface_onPoastGetCollection.onPoastGetCollectionFailde(s);
            }
        });
    }
}
