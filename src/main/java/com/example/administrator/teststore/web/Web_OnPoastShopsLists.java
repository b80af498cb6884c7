/*
 * Loads one page of the shop list. The page number and the stored token are posted through
 * HttpUtil, and Gson parses the answer into Store on the main thread. The listener gets Store's
 * data list when code is 1, its msg for any other code, and the raw answer when parsing fails.
 */
package com.example.administrator.teststore.web;

import android.content.Context;

import com.example.administrator.teststore.entity.Store;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastShopsLists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastShopsLists {
    private Context context;
    private Interface_OnPoastShopsLists interface_onPoastShopsLists;
    public Web_OnPoastShopsLists(Context context, Interface_OnPoastShopsLists interface_onPoastShopsLists) {
        this.context=context;
        this.interface_onPoastShopsLists=interface_onPoastShopsLists;
    }

    public void onPoastShopsLists(int page){
        HttpUtil httpUtil=new HttpUtil();
        // The page goes out as decimal text; for example, 2 becomes "2".
        httpUtil.setParameter("page",""+page);
        httpUtil.postToken(context, "https://store.example/api/shops/lists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Gson gson=new Gson();
                Store store=null;
                try {
                    store=gson.fromJson(result,Store.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Unparsable text, or an empty body for which Gson returns null, passes the raw
                // answer to the failure method as its message.
                if(store==null){
                    interface_onPoastShopsLists.onPoastShopsListsFailde(result);
                    return;
                }
                // The list is null when the answer has no data field, and it is passed on as it
                // is.
                List<Store.DataBean> dataBeen=store.getData();
                if(store.getCode()==1){
                    interface_onPoastShopsLists.onPoastShopsListsSuccess(dataBeen);
                }else {
                    interface_onPoastShopsLists.onPoastShopsListsFailde(store.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                // error is the IOException text from HttpUtil, for example "HTTP 404".
                interface_onPoastShopsLists.onPoastShopsListsFailde(error);
            }
        });
    }
}
