/*
 * Asks the server to cancel a purchase by id and tells the Interface_OnPoastPurchaseCancel
 * listener only whether it worked. The success callback parses the reply with org.json into the
 * code, msg and data fields kept on the instance, then branches on code.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPurchaseCancel;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastPurchaseCancel {
    private Context context;
    private Interface_OnPoastPurchaseCancel interface_onPoastPurchaseCancel;

    /**
     * Overwritten by each success callback; code 1 means the cancel was accepted.
     */
    private int code;
    private String msg;
    private String data;


    public Web_OnPoastPurchaseCancel(Context context, Interface_OnPoastPurchaseCancel interface_onPoastPurchaseCancel) {
        this.context = context;
        this.interface_onPoastPurchaseCancel = interface_onPoastPurchaseCancel;
    }

    public void onPoastPurchaseCancel(String id) {
        HttpUtil util = new HttpUtil();
        util.setParameter("id", id);
        util.postToken(context, "https://shop.example/api/purchase/cancel", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);

                try {
                    // getString accepts any value type for msg and data. A missing code, msg or
                    // data key, a non-numeric code, or a body that is not a JSON object throws
                    // JSONException.
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    // Forcing code to 0 routes a parse error to the failure callback. If only data
                    // was missing, the msg just read from the reply is still the one reported.
                    code = 0;
                }

                if (code == 1) {
                    interface_onPoastPurchaseCancel.onPoastPurchaseCancelSuccess();
                } else {
                    interface_onPoastPurchaseCancel.onPoastPurchaseCancelFailde(msg);
                }


            }

            @Override
            public void failed(String error) {
                interface_onPoastPurchaseCancel.onPoastPurchaseCancelFailde(error);
            }
        });
    }


}
