/*
 * Fetches one page of a shop's published posts and tells the listener whether the page had items,
 * had none, or failed. onPoastFindLists posts ctime, shopId and page, and the reply is first
 * parsed with org.json into the code, msg and data fields. Only when code is 1 and data is not an
 * empty array is the body parsed again, with Gson, into FindLists. An empty page goes to a
 * separate NullSuccess callback, so callers can tell it apart from a filled page.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.FindLists;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastFindLists;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布列表
 */
public class Web_OnPoastFindLists {
    private Interface_OnPoastFindLists interface_onPoastFindLists;
    private Context context;

    /**
     * Each reply overwrites this field; a parse error sets it to 0.
     */
    private int code;//状态码
    private String msg;//错误信息
    private String data;//信息
    public Web_OnPoastFindLists(Context context,Interface_OnPoastFindLists onPoastFindLists){
        this.context =context;
        interface_onPoastFindLists=onPoastFindLists;
    }

    public void onPoastFindLists(String ctime, String shopId, int page){
        HttpUtil httpUtil = new HttpUtil();
        // ctime and shopId are passed as given; only page is converted with ""+.
        httpUtil.setParameter("ctime",ctime);
        httpUtil.setParameter("shopId",shopId);
        httpUtil.setParameter("page",""+page);
        httpUtil.postToken(context, "https://shop-api.example/api/find/lists", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                Log.e("发布列表",s);

                try {
                    // Reads code, msg and data in that order. A missing msg or data after code was
                    // read as 1 still resets code to 0 in the catch, so such a reply is treated as
                    // a failure.
                    JSONObject jsonObject = new JSONObject(s.toString());
                    /*获取信息*/			/*获取返回错误状态*/
                    code = jsonObject.getInt("code");/*获取错误信息*/
                    msg	= jsonObject.getString("msg");/*获取数据*/
                    data= jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }
                if(code==1){
                    // getString returns data as text, so an empty JSON array compares equal to
                    // "[]". The empty case hands that text to onPoastFindListsNullSuccess rather
                    // than a list.
                    if( "[]".equals(data)){//获取无商品列表
                        interface_onPoastFindLists.onPoastFindListsNullSuccess(data);
                    }else {
                        Gson gson=new Gson();
                        // The whole body is parsed a second time into FindLists. The local list
                        // named data shadows the String field inside this branch, and only that
                        // DataBean list reaches the listener.
                        FindLists findLists=gson.fromJson(s.toString(),FindLists.class) ;
                        List<FindLists.DataBean> data = findLists.getData();
                        interface_onPoastFindLists.onPoastFindListsSuccess(data);
                    }
                }else {
                    // Any code other than 1, including the 0 set by a parse error, reports msg.
                    interface_onPoastFindLists.onPoastFindListsFailde(msg);
                }
            }

            @Override
            public void failed(String s) {
                // Request failure forwards HttpUtil's text to the same failure callback.
                interface_onPoastFindLists.onPoastFindListsFailde(s);
            }
        });
    }
}
