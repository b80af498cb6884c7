/*
 * Confirms an order through the order-confirm endpoint. It reports the outcome through the
 * order-delete listener interface, so that listener's OnPoastOrderDeleteSuccess and
 * OnPoastOrderDeleteFailde handle confirmation results. It sends only the order id, keeps no
 * parsed state between calls, and reads the reply's code afresh with org.json on each call.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderDelete;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastOrderConfirm {
    private Context context;
    /**
     * The delete request uses the same listener type. If one listener serves both requests, the
     * callback alone does not say which request completed.
     */
    private Interface_OnPoastOrderDelete interface_onPoastOrderDelete;
    public Web_OnPoastOrderConfirm(Context context,Interface_OnPoastOrderDelete interface_onPoastOrderDelete) {
        this.context = context;
        this.interface_onPoastOrderDelete=interface_onPoastOrderDelete;
    }

    public void onPoastOrderConfirm(String order_id){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("order_id", order_id);
        httpUtil.postToken(context, "https://api.shop.example/api/order/confirm", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                // Only code 1 counts as success; any other code sends the server's msg, and a body
                // that cannot be read sends the parse error, to the failure callback.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 1) {
                        interface_onPoastOrderDelete.OnPoastOrderDeleteSuccess();
                    } else {
                        interface_onPoastOrderDelete.OnPoastOrderDeleteFailde(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // The failure text here is the JSONException's toString, not a server msg.
                    interface_onPoastOrderDelete.OnPoastOrderDeleteFailde(e.toString());
                }
            }

            @Override
            public void failed(String error) {
                // Transport errors reach the same failure callback as server rejections.
                interface_onPoastOrderDelete.OnPoastOrderDeleteFailde(error);
            }
        });
    }
}
