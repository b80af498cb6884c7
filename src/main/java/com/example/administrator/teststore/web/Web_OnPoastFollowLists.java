/*
 * Loads one page of the followed list and passes the parsed entries to a listener.
 * onPoastFollowLists posts the page number, and Gson maps the whole reply onto Attention. The
 * listener gets the DataBean list when the code is 1 and the server msg for any other code. When
 * the body cannot be mapped at all, it gets the raw body instead.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Attention;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastFollowLists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

/**
 * 关注列表
 */
public class Web_OnPoastFollowLists {
    private Interface_OnPoastFollowLists interface_onPoastFollowLists;
    private Context context;

    public Web_OnPoastFollowLists(Context context, Interface_OnPoastFollowLists onPoastFollowLists){
        this.context = context;
        interface_onPoastFollowLists = onPoastFollowLists;
    }

    public void onPoastFollowLists(String token, int page){
        HttpUtil httpUtil = new HttpUtil();
        // Only the page number is set as a parameter, as decimal text.
        httpUtil.setParameter("page",""+page);
        httpUtil.postToken(context, "https://shop-api.example/api/follow/lists", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                Log.e("aa", s);
                Gson gson=new Gson();
                Attention attention = null;
                // A syntax error is caught and leaves attention null, so the null check below
                // handles it together with a null result.
                try {
                    attention = gson.fromJson(s.toString(), Attention.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // No msg can be read from an unmapped reply, so the raw body is the failure text.
                if (attention == null) {
                    interface_onPoastFollowLists.OnPoastFollowListsFailde(s);
                    return;
                }
                // Read ahead of the code check; passed on only for code 1.
                List<Attention.DataBean> data = attention.getData();
				/*解析数据*/
                if(attention.getCode()==1){
                    interface_onPoastFollowLists.OnPoastFollowListsSuccess(data);
                }else {
                    interface_onPoastFollowLists.OnPoastFollowListsFailde(attention.getMsg());
                }
            }

            @Override
            public void failed(String s) {
                // Request failures go to the same failure callback as server errors.
                interface_onPoastFollowLists.OnPoastFollowListsFailde(s);
            }
        });
    }

}
