/*
 * Creates an order from a goods id, a relateid_num value, an address id and remarks, and returns
 * the trade number and order price to a listener. All four values are posted as parameters. The
 * reply is parsed with org.json for code, msg and a nested data object holding trade_sn and
 * orderPrice, and these are stored in instance fields. The listener then gets the success call
 * with both values when code is 1, and the failure call with msg otherwise.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCartCreateOrder;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastCartOnlyCreateOrder {
    private Context context;
    private int code;
    private String msg;
    private Interface_OnPoastCartCreateOrder interface_onPoastCartCreateOrder;
    private String trade_sn;
    /**
     * Like trade_sn, kept as the exact text the server sent and overwritten by each reply.
     */
    private String orderPrice;

    public Web_OnPoastCartOnlyCreateOrder(Context context, Interface_OnPoastCartCreateOrder interface_onPoastCartCreateOrder) {
        this.context = context;
        this.interface_onPoastCartCreateOrder = interface_onPoastCartCreateOrder;
    }

    public void onPoastCartCreateOrder(String goodsId, String relateid_num, String addressId, String remarks) {
        HttpUtil util = new HttpUtil();
        util.setParameter("goodsId", goodsId + "");
        util.setParameter("relateid_num", relateid_num + "");
        util.setParameter("addressId", addressId + "");
        // Remarks are sent even when empty, and a null value becomes the text "null" through the
        // concatenation.
        util.setParameter("remarks", remarks + "");
        util.postToken(context, "https://shop.example/api/cart/onlyCreateOrder", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);

                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    String data = obj.getString("data");
                    // data comes back from getString as JSON text, so it is parsed again to reach
                    // its fields; for example, {"trade_sn":"T1","orderPrice":"99.00"} gives those
                    // two strings.
                    JSONObject object=new JSONObject(data.toString());
                    trade_sn=object.getString("trade_sn");
                    orderPrice=object.getString("orderPrice");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing key, including trade_sn or orderPrice, makes the whole reply count
                    // as a failure.
                    code = 0;
                }

                if (code == 1) {
                    interface_onPoastCartCreateOrder.onPoastCartCreateOrderSuccess(trade_sn,orderPrice);
                } else {
                    interface_onPoastCartCreateOrder.onPoastCartCreateOrderFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastCartCreateOrder.onPoastCartCreateOrderFailde(error);
            }
        });
    }

}
