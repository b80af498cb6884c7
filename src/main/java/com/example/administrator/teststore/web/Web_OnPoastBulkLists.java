/*
 * Requests one page of group-buy activities from bulk/lists and delivers the parsed list to the
 * Interface_OnPoastBulkLists listener. Gson maps the whole response onto the BulkLists entity.
 * Code 1 sends data.lists to the success method, and every other outcome sends a text to the
 * failure method.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.BulkLists;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBulkLists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastBulkLists {
    private Context context;
    private Interface_OnPoastBulkLists interface_onPoastBulkLists;

    public Web_OnPoastBulkLists(Context context, Interface_OnPoastBulkLists interface_onPoastBulkLists) {
        this.context = context;
        this.interface_onPoastBulkLists = interface_onPoastBulkLists;
    }

    public void onPoastBulkLists(int page) {
        HttpUtil httpUtil = new HttpUtil();
        // The page number is sent as decimal text.
        httpUtil.setParameter("page", "" + page);
        httpUtil.postToken(context, "https://shop-api.example/api/bulk/lists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);

                Gson gson=new Gson();
                BulkLists bulkLists = null;
                try {
                    bulkLists = gson.fromJson(result, BulkLists.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Gson returns null for an empty body, and the catch leaves null for malformed
                // JSON; both report the raw response text as the failure message, since no server
                // msg exists.
                if (bulkLists == null) {
                    interface_onPoastBulkLists.onPoastBulkListsFailde(result);
                    return;
                }
                if (bulkLists.getCode()==1){
                    bulkLists.getData();
                    // Only the lists member of data reaches the listener.
                    List<BulkLists.DataBean.ListsBean> lists = bulkLists.getData().getLists();
                    interface_onPoastBulkLists.onPoastBulkListsSuccess(lists);
                }else {

                    // A parsed response whose code is not 1 reports the server's msg.
                    interface_onPoastBulkLists.onPoastBulkListsFailde(bulkLists.getMsg());
                }


            }

            @Override
            public void failed(String error) {
                interface_onPoastBulkLists.onPoastBulkListsFailde(error);
            }
        });

    }
}
