/*
 * Loads one page of collected goods and passes the parsed entries to a listener.
 * onPoastGetCollectionLists posts the page number, and Gson maps the reply onto Collect. The
 * listener gets the DataBean list when the code is 1, the server msg for any other code, and the
 * raw body when the reply could not be mapped.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Collect;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastGetCollectionLists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

/**
 * 收藏列表
 */
public class Web_OnPoastGetCollectionLists {
    private Context context;
    private Interface_OnPoastGetCollectionLists interface_onPoastGetCollectionLists;

    public Web_OnPoastGetCollectionLists(Context context,Interface_OnPoastGetCollectionLists onPoastGetCollectionLists){
        this.context=context;
        interface_onPoastGetCollectionLists=onPoastGetCollectionLists;
    }

    public void onPoastGetCollectionLists(String token,int page){
        HttpUtil httpUtil = new HttpUtil();
        // Only the page number is set as a parameter, as decimal text.
        httpUtil.setParameter("page",""+page);
        httpUtil.postToken(context, "https://shop-api.example/api/collect/lists", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                Log.e("aa", s);
                Gson gson=new Gson();
                Collect collect = null;
                try {
                    // A syntax error is caught and leaves collect null, which the next check turns
                    // into a failure.
                    collect = gson.fromJson(s.toString(), Collect.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // An unmapped reply has no msg to read, so the raw body is reported instead.
                if (collect == null) {
                    interface_onPoastGetCollectionLists.onPoastGetCollectionListsFailde(s);
                    return;
                }
                // Read before the code check but passed on only when the code is 1.
                List<Collect.DataBean> data = collect.getData();
				/*解析数据*/
                if(collect.getCode()==1){
                    interface_onPoastGetCollectionLists.onPoastGetCollectionListsSuccess(data);
                }else {
                    interface_onPoastGetCollectionLists.onPoastGetCollectionListsFailde(collect.getMsg());
                }

            }

            @Override
            public void failed(String s) {
                // Request failures share the failure callback with server errors.
                interface_onPoastGetCollectionLists.onPoastGetCollectionListsFailde(s);
            }
        });
    }
}
