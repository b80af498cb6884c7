/*
 * Loads the user's cart and splits it into items that are on sale and items that are not, for a
 * listener. The reply is read twice. First, org.json gets code, msg and data as text. Then, for a
 * non-empty cart, Gson maps the reply onto CartIndex to get typed lists. The listener gets one of
 * three outcomes: an empty-cart call with the raw data text, a pair of calls with the sell and
 * not-sell lists, or a failure call with a message.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.CartIndex;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCartIndex;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastCartIndex {
    private Context context;
    private Interface_OnPoastCartIndex interface_onPoastCartIndex;
    private int code;
    private String msg;
    /**
     * Holds the data member as JSON text, so the empty-array case can be found with a plain string
     * compare.
     */
    private String data;

    public Web_OnPoastCartIndex(Context context, Interface_OnPoastCartIndex interface_onPoastCartIndex) {
        this.context = context;
        this.interface_onPoastCartIndex = interface_onPoastCartIndex;
    }

    public void onPoastCartIndex() {
        HttpUtil util = new HttpUtil();
        util.postToken(context, "https://shop.example/api/cart/index", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                try {
                    JSONObject obj = new JSONObject(result.toString());

                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Resetting to 0 sends a reply that lacks code, msg or data to the failure
                    // callback.
                    code = 0;
                }
                if (code == 1) {
                    // an empty cart comes back as "[]" instead of an object
                    if ("[]".equals(data)) {
                        interface_onPoastCartIndex.onPoastCartIndexNullBeanSuccess(data);
                    } else {
                        Gson gson = new Gson();
                        // Parses the full response again, not the data text, because CartIndex
                        // models the whole envelope, including code and msg.
                        CartIndex cartIndex = gson.fromJson(result, CartIndex.class);
                        cartIndex.getData();
                        List<CartIndex.DataBean.SellBean> sellBeen = cartIndex.getData().getSell();
                        List<CartIndex.DataBean.NotSellBean> notSellBeen = cartIndex.getData().getNotSell();

                        // The sell list is delivered before the not-sell list, so a listener that
                        // fills one view from both gets them in that order.
                        interface_onPoastCartIndex.onPoastCartIndexSuccess(sellBeen);
                        interface_onPoastCartIndex.onPoastCartIndexNotSellBeanSuccess(notSellBeen);
                    }
                } else {
                    interface_onPoastCartIndex.onPoastCartIndexFailde(msg);
                }

            }

            @Override
            public void failed(String error) {
                // Transport errors use the same failure method as a server code other than 1.
                interface_onPoastCartIndex.onPoastCartIndexFailde(error);
            }
        });
    }
}
