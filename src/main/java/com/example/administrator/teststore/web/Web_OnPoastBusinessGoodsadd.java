/*
 * Posts ten caller-supplied product fields to business/goodsadd and reports to an
 * Interface_OnPoastBusinessGoodsadd listener. Success carries no data: the listener's success
 * method takes no arguments and runs only when code parses as 1. A non-1 code or a parse error
 * sends msg to the failure method, and a transport failure sends HttpUtil's error text.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessGoodsadd;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastBusinessGoodsadd {
    private Context context;
    private int code;
    private String msg, trade_sn, pay_money_pre;
    private Interface_OnPoastBusinessGoodsadd interface_onPoastBusinessGoodsadd;

    public Web_OnPoastBusinessGoodsadd(Context context, Interface_OnPoastBusinessGoodsadd interface_onPoastBusinessGoodsadd) {
        this.context = context;
        this.interface_onPoastBusinessGoodsadd = interface_onPoastBusinessGoodsadd;
    }



    public void onPoastBusinessGoodsadd(String goods_name, String cat_id_path, String market_price, String price,
                               String goods_content, String goods_img, String goods_gallery,
                               String min_price, String max_price, String goods_spec_json) {
        HttpUtil httpUtil = new HttpUtil();
        // Every value is sent as text built by concatenation, so a null argument arrives as
        // "null"; goods_spec_json and goods_gallery pass through exactly as the caller formatted
        // them.
        httpUtil.setParameter("goods_name", "" + goods_name);
        httpUtil.setParameter("cat_id_path", "" + cat_id_path);
        httpUtil.setParameter("market_price", "" + market_price);
        httpUtil.setParameter("price", "" + price);
        httpUtil.setParameter("goods_content", "" + goods_content);
        httpUtil.setParameter("goods_img", "" + goods_img);
        httpUtil.setParameter("goods_gallery", "" + goods_gallery);
        httpUtil.setParameter("min_price", "" + min_price);
        httpUtil.setParameter("max_price", "" + max_price);
        httpUtil.setParameter("goods_spec_json", "" + goods_spec_json);
        httpUtil.postToken(context, "https://shop-api.example/api/business/goodsadd", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("添加商品", result);
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    // The value is discarded, but the read still matters: if data is missing,
                    // getString throws and the catch turns a code 1 response into a failure.
                    jsonObject.getString("data");

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Resetting the field keeps an earlier call's code of 1 from counting as
                    // success after a parse error.
                    code = 0;
                }
                if (code == 1) {
                    interface_onPoastBusinessGoodsadd.onPoastBusinessGoodsaddSuccess();
                } else {
                    interface_onPoastBusinessGoodsadd.onPoastBusinessGoodsaddFailde(msg);
                }

            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessGoodsadd.onPoastBusinessGoodsaddFailde(error);
            }
        });

    }
}
