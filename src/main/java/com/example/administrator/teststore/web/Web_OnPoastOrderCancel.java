/*
 * Asks the order-cancel endpoint to cancel one order by id and reports success or a message to the
 * listener. It holds only the context and the listener, and reads the reply's code afresh with
 * org.json on each call. Apart from msg or an error text, it never passes reply data onward.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderCancel;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastOrderCancel {
    private Context context;
    private Interface_OnPoastOrderCancel interface_onPoastOrderCancel;

    public Web_OnPoastOrderCancel(Context context, Interface_OnPoastOrderCancel interface_onPoastOrderCancel) {
        this.context = context;
        this.interface_onPoastOrderCancel=interface_onPoastOrderCancel;
    }

    public void onPoastOrderCancel(String order_id){
        HttpUtil httpUtil = new HttpUtil();
        // order_id+"" yields the String that HttpUtil takes for the parameter.
        httpUtil.setParameter("order_id",order_id+"");
        httpUtil.postToken(context, "https://api.shop.example/api/order/cancel", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                // Only code 1 counts as a cancelled order; any other code sends the server's msg,
                // and a body that cannot be read sends the parse error, to the failure callback.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 1) {
                        interface_onPoastOrderCancel.onPoastOrderCancelSuccess();
                    } else {
                        interface_onPoastOrderCancel.onPoastOrderCancelFailde(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    interface_onPoastOrderCancel.onPoastOrderCancelFailde(e.toString());
                }
            }

            @Override
            public void failed(String error) {
                // Transport errors reach the same failure callback as server rejections and parse
                // errors, so the listener cannot tell them apart by callback.
                interface_onPoastOrderCancel.onPoastOrderCancelFailde(error);
            }
        });
    }
}
