/*
 * Loads one page of promotions. OnPoastPromotionIndex posts page via HttpUtil.postToken, and the
 * callback maps the reply to a Promotion with Gson. The listener receives the list from data on
 * code 1. Otherwise its failure method gets the server msg, the raw body when mapping fails, or
 * the HttpUtil error. No reply state is kept on the instance.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Promotion;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPromotionIndex;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastPromotionIndex {
    private Context context;
    private Interface_OnPoastPromotionIndex interface_onPoastPromotionIndex;

    public Web_OnPoastPromotionIndex(Context context, Interface_OnPoastPromotionIndex interface_onPoastPromotionIndex) {
        this.context = context;
        this.interface_onPoastPromotionIndex = interface_onPoastPromotionIndex;
    }

    public void OnPoastPromotionIndex(String page) {
        HttpUtil httpUtil = new HttpUtil();
        // page is sent as text, and a null argument becomes "null".
        httpUtil.setParameter("page", ""+page);


        String url = "https://api.store.example/api/promotion/index";
        httpUtil.postToken(context, url, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                // Gson maps the body directly; a body that is not JSON, or an empty one, goes to
                // the failure callback as it came.
                Promotion promotion = null;
                try {
                    promotion = gson.fromJson(result, Promotion.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (promotion == null) {
                    interface_onPoastPromotionIndex.onPoastPromotionIndexFailde(result);
                    return;
                }

                // The list is read before code is checked. On success it can still be null, when
                // the reply has no data member, or empty, so the listener has to handle both.
                List<Promotion.DataBean> data = promotion.getData();

                int code = promotion.getCode();
                if (code == 1) {
                    //方法回调
                    interface_onPoastPromotionIndex.onPoastPromotionIndexSuccess(data);

                } else {
                    //方法回调
                    interface_onPoastPromotionIndex.onPoastPromotionIndexFailde(promotion.getMsg());

                }
            }

            // HttpUtil errors share the failure method with non-1 codes.
            @Override
            public void failed(String error) {
                //方法回调
                interface_onPoastPromotionIndex.onPoastPromotionIndexFailde(error);

            }
        });
    }


}
