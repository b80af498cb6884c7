/*
 * Loads one order's details by id from the order-info endpoint and parses the whole reply with
 * Gson into OrderInfo. When code is 1, it passes the listener the data bean, then its shop bean,
 * then its goods list. A reply that Gson cannot read, or reads as null, reaches the failure
 * callback as the raw reply text. A parsed reply with another code passes its msg. No parsed state
 * is kept in fields.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.OrderInfo;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastOrderInfo {
    private Context context;
    private Interface_OnPoastOrderInfo interface_onPoastOrderInfo;
    public Web_OnPoastOrderInfo(Context context,Interface_OnPoastOrderInfo interface_onPoastOrderInfo) {
        this.context = context;
        this.interface_onPoastOrderInfo=interface_onPoastOrderInfo;
    }

    public void onPoastOrderInfo(String order_id){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("order_id",order_id);
        httpUtil.postToken(context, "https://api.shop.example/api/order/info", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                Gson gson = new Gson();
                OrderInfo orderInfo = null;
                try {
                    // On a syntax error orderInfo stays null, and Gson also returns null for an
                    // empty body; the null check below handles both.
                    orderInfo = gson.fromJson(result, OrderInfo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (orderInfo == null) {
                    interface_onPoastOrderInfo.onPoastOrderInfoFailde(result);
                    return;
                }
                if (orderInfo.getCode()==1){
                    OrderInfo.DataBean data = orderInfo.getData();
                    // The shop bean and goods list come from the same data bean that is sent
                    // first, so all three callbacks describe one reply and run in this order.
                    OrderInfo.DataBean.ShopBean shopBean = orderInfo.getData().getShop();
                    List<OrderInfo.DataBean.GoodsBean> goodsBeen = orderInfo.getData().getGoods();
                    interface_onPoastOrderInfo.onPoastOrderDataSuccess(data);
                    interface_onPoastOrderInfo.onPoastOrderInfoSuccess(shopBean);
                    interface_onPoastOrderInfo.onPoastOrderInfoGoodsBeanSuccess(goodsBeen);
                }
                else{
                    interface_onPoastOrderInfo.onPoastOrderInfoFailde(orderInfo.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                // Transport errors share this failure callback with server rejections and
                // unreadable replies.
                interface_onPoastOrderInfo.onPoastOrderInfoFailde(error);
            }
        });
    }

}
