/*
 * Fetches an order confirmation for a goods id, a relateid_num value and an address id, and
 * reports it through the same listener type as the cart-based confirmation. Gson maps the reply
 * onto Anorder, and when that gives null the raw text goes to the failure method. With code 1 the
 * listener gets, in order, the shop info list, the whole data bean and the address. Any other
 * code, or a transport error, reaches the failure method with a message.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Anorder;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCartFirmOrder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastCartOnlyFirmOrder {
    private Context context;
    /**
     * Shares Interface_OnPoastCartFirmOrder with Web_OnPoastCartFirmOrder, so one listener can
     * serve both confirmation requests.
     */
    private Interface_OnPoastCartFirmOrder interface_onPoastCartFirmOrder;

    public Web_OnPoastCartOnlyFirmOrder(Context context, Interface_OnPoastCartFirmOrder interface_onPoastCartFirmOrder) {
        this.context = context;
        this.interface_onPoastCartFirmOrder = interface_onPoastCartFirmOrder;
    }

    public void onPoastCartOnlyFirmOrder(String goodsId, String relateid_num, String addressId) {
        HttpUtil util = new HttpUtil();
        util.setParameter("goodsId", goodsId + "");
        util.setParameter("relateid_num", relateid_num + "");
        util.setParameter("addressId", addressId + "");
        util.postToken(context, "https://shop.example/api/cart/onlyFirmOrder", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                Anorder anorder = null;
                try {
                    // A JsonSyntaxException is only printed; anorder stays null, and the null
                    // check below handles that.
                    anorder = gson.fromJson(result, Anorder.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (anorder == null) {
                    interface_onPoastCartFirmOrder.onPoastCartFirmOrderFailde(result);
                    return;
                }
                if (anorder.getCode() == 1) {
                    Anorder.DataBean dataBean = anorder.getData();
                    List<Anorder.DataBean.ShopinfoBean> data = dataBean.getShopinfo();
                    interface_onPoastCartFirmOrder.onPoastCartFirmOrderSuccess(data);
                    // The data bean goes out whole, so the listener can read fields beyond the
                    // shop list and the address.
                    interface_onPoastCartFirmOrder.onPoastCartFirmOrderAddPiceSuccess(dataBean);
                    interface_onPoastCartFirmOrder.onPoastCartFirmOrderAddressSuccess(dataBean.getAddress());
                } else {
                    // A non-1 code passes the server's msg, which differs from the raw-text
                    // message used when parsing fails.
                    interface_onPoastCartFirmOrder.onPoastCartFirmOrderFailde(anorder.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastCartFirmOrder.onPoastCartFirmOrderFailde(error);
            }
        });
    }

}
