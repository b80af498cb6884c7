/*
 * Loads one shop's details by shop_id and hands the decoded Shop.DataBean to the
 * Interface_OnPoastShopsInfo listener. The reply is decoded once with Gson into Shop, and its code
 * decides between the success and failure callbacks.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Shop;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastShopsInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class Web_OnPoastShopsInfo {
    private Context context;
    private Interface_OnPoastShopsInfo interface_onPoastShopsInfo;

    public Web_OnPoastShopsInfo(Context context, Interface_OnPoastShopsInfo interface_onPoastShopsInfo) {
        this.context = context;
        this.interface_onPoastShopsInfo = interface_onPoastShopsInfo;
    }

    public void OnPoastShopsInfo(String shop_id) {

        HttpUtil util = new HttpUtil();
        // A null shop_id is sent as the text "null" because of the + "" concatenation.
        util.setParameter("shop_id", shop_id + "");
        util.postToken(context, "https://shop.example/api/shops/info", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                Shop shop = null;
                try {
                    shop = gson.fromJson(result, Shop.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Reached for an empty body or malformed JSON; the raw body becomes the failure
                // message.
                if (shop == null) {
                    interface_onPoastShopsInfo.onPoastShopsInfoFailde(result);
                    return;
                }
                Shop.DataBean dataBean = shop.getData();

                // Code 1 delivers the data object, which can still be null if the reply has no
                // data. Any other code delivers the server's msg instead.
                if (shop.getCode() == 1) {
                    interface_onPoastShopsInfo.onPoastShopsInfoSuccess(dataBean);
                } else {
                    interface_onPoastShopsInfo.onPoastShopsInfoFailde(shop.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastShopsInfo.onPoastShopsInfoFailde(error);
            }
        });
    }


}
