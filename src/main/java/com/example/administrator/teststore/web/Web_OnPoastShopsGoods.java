/*
 * Fetches a page of one shop's goods, filtered by type, and passes the decoded list to the
 * Interface_OnPoastShopsGoods listener. Each call builds its own HttpUtil and posts shop_id, type
 * and page via postToken. The reply is decoded with Gson into ShopsGoods, and its code picks the
 * success or failure callback.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.ShopsGoods;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastShopsGoods;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastShopsGoods {
    private Context context;
    private Interface_OnPoastShopsGoods interface_onPoastShopsGoods;

    public Web_OnPoastShopsGoods(Context context, Interface_OnPoastShopsGoods interface_onPoastShopsGoods) {
        this.context = context;
        this.interface_onPoastShopsGoods = interface_onPoastShopsGoods;
    }

    /**
     * shop_id and type are sent unchanged; page is sent as decimal text, for example 2 as "2".
     */
    public void OnPoastShopsGoods(String shop_id, String type, int page) {
        HttpUtil util = new HttpUtil();
        util.setParameter("shop_id", shop_id);
        util.setParameter("type", type);
        util.setParameter("page", page + "");
        util.postToken(context, "https://shop.example/api/shops/goods", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                ShopsGoods goods = null;
                try {
                    goods = gson.fromJson(result, ShopsGoods.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Gson returns null for an empty body, and the catch above leaves goods null for
                // malformed JSON. Both send the raw body as the failure message.
                if (goods == null) {
                    interface_onPoastShopsGoods.onPoastShopsGoodsFailde(result);
                    return;
                }
                List<ShopsGoods.DataBean> data = goods.getData();
                // Only code 1 is success. The list is read beforehand but handed over only then,
                // and it can be null when the reply has no data.
                if (goods.getCode() == 1) {
                    interface_onPoastShopsGoods.onPoastShopsGoodsSuccess(data);
                } else {
                    interface_onPoastShopsGoods.onPoastShopsGoodsFailde(goods.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastShopsGoods.onPoastShopsGoodsFailde(error);
            }
        });
    }




}
