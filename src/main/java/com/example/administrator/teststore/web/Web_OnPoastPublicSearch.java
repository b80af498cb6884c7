/*
 * Sends a keyword search to the public search endpoint and hands the decoded result list to the
 * Interface_OnPoastPublicSearch listener. Each call to OnPoastPublicSearch builds its own
 * HttpUtil, posts keyword, page and type through postToken, and lets the anonymous CallBack choose
 * between the listener's success and failure methods. Each callback invocation calls exactly one
 * listener method.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Search;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPublicSearch;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastPublicSearch {
    private Context context;
    private Interface_OnPoastPublicSearch interface_onPoastPublicSearch;

    public Web_OnPoastPublicSearch(Context context, Interface_OnPoastPublicSearch interface_onPoastPublicSearch) {
        this.context = context;
        this.interface_onPoastPublicSearch = interface_onPoastPublicSearch;
    }

    /**
     * page is sent as its decimal text, so page 3 goes out as "3"; Keyword and type are forwarded
     * unchanged.
     */
    public void OnPoastPublicSearch(String Keyword, int page, String type) {

        HttpUtil util = new HttpUtil();
        util.setParameter("keyword", Keyword);
        util.setParameter("page", page + "");
        util.setParameter("type", type);
        util.postToken(context, "https://shop.example/api/public/search", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                Search goods = null;
                try {
                    goods = gson.fromJson(result, Search.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Gson returns null for an empty body, and the catch above leaves goods null for
                // malformed JSON. In both cases the listener gets the raw response text instead of
                // a server message.
                if (goods == null) {
                    interface_onPoastPublicSearch.onPoastPublicSearchFailde(result);
                    return;
                }
                List<Search.DataBean> data = goods.getData();
                // A parsed reply counts as success only when code equals 1. The list is read
                // beforehand but passed on only in that case, and it can be null if the reply has
                // no data.
                if (goods.getCode() == 1) {
                    interface_onPoastPublicSearch.onPoastPublicSearchSuccess(data);
                } else {
                    interface_onPoastPublicSearch.onPoastPublicSearchFailde(goods.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastPublicSearch.onPoastPublicSearchFailde(error);
            }
        });
    }


}
