/*
 * Fetches one page of history entries from the history-lists endpoint. It parses the whole reply
 * with Gson into History and passes its data list to the listener when code is 1. A reply that
 * Gson cannot read, or reads as null, reaches the failure callback as the raw text. A parsed reply
 * with another code passes its msg. No parsed values are kept in fields between calls.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.History;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastHistoryLists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastHistoryLists {
    private Context context;
    private Interface_OnPoastHistoryLists interface_onPoastHistoryLists;
    public Web_OnPoastHistoryLists(Context context,Interface_OnPoastHistoryLists interface_onPoastHistoryLists) {
        this.context = context;
        this.interface_onPoastHistoryLists=interface_onPoastHistoryLists;
    }

    public void onPoastHistoryLists(String token, int page){
        HttpUtil httpUtil = new HttpUtil();
        // The page number is the one parameter set here, sent as decimal text.
        httpUtil.setParameter("page",page+"");
        httpUtil.postToken(context, "https://api.shop.example/api/history/lists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                Gson gson = new Gson();
                History history = null;
                try {
                    // On a syntax error history stays null, and Gson also returns null for an
                    // empty body; the null check below catches both.
                    history = gson.fromJson(result, History.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (history == null) {
                    interface_onPoastHistoryLists.OnPoastHistoryListsFailde(result);
                    return;
                }
                // The list is read before the code check but is handed on only in the success
                // branch. It is null if the reply had no data.
                List<History.DataBean> data = history.getData();

                if (history.getCode()==1){
                    interface_onPoastHistoryLists.OnPoastHistoryListsSuccess(data);
                }
                else{
                    interface_onPoastHistoryLists.OnPoastHistoryListsFailde(history.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastHistoryLists.OnPoastHistoryListsFailde(error);
            }
        });
    }
}
