/*
 * Fetches a page of purchase listings filtered by category, time type and quantity type, and
 * delivers them to the Interface_OnPoastPurchaseIndex listener. Each call creates its own HttpUtil
 * and posts the four parameters via postToken. The reply is decoded with Gson into PurchaseList,
 * and its code chooses the success or failure callback.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.PurchaseList;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPurchaseIndex;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastPurchaseIndex {
    private Context context;
    private Interface_OnPoastPurchaseIndex interface_onPoastPurchaseIndex;

    public Web_OnPoastPurchaseIndex(Context context, Interface_OnPoastPurchaseIndex interface_onPoastPurchaseIndex) {
        this.context = context;
        this.interface_onPoastPurchaseIndex = interface_onPoastPurchaseIndex;
    }

    /**
     * Every argument is sent as text. Because of the + "" concatenation, a null catId, timeType or
     * numType is sent as the word "null", and page 1 is sent as "1".
     */
    public void OnPoastPurchaseIndex(String catId, String timeType, String numType, int page) {

        HttpUtil util = new HttpUtil();
        util.setParameter("catId", catId + "");
        util.setParameter("timeType", timeType + "");
        util.setParameter("numType", numType + "");
        util.setParameter("page", page + "");
        util.postToken(context, "https://shop.example/api/purchase/index", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                PurchaseList purchaseList = null;
                try {
                    purchaseList = gson.fromJson(result, PurchaseList.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // A null purchaseList covers both an empty body and a JsonSyntaxException; the
                // listener then gets the raw body as the failure message.
                if (purchaseList == null) {
                    interface_onPoastPurchaseIndex.onPoastPurchaseIndexFailde(result);
                    return;
                }
                List<PurchaseList.DataBean> data = purchaseList.getData();
                // Only code 1 counts as success, and the list is handed over only then. Any other
                // code sends the server's msg to the failure callback.
                if (purchaseList.getCode() == 1) {
                    interface_onPoastPurchaseIndex.onPoastPurchaseIndexSuccess(data);
                } else {
                    interface_onPoastPurchaseIndex.onPoastPurchaseIndexFailde(purchaseList.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastPurchaseIndex.onPoastPurchaseIndexFailde(error);
            }
        });
    }


}
