/*
 * Posts an order_id with express_id and express_no to business/orderedit and reports to an
 * Interface_OnPoastBusinessOrderedit listener. Code 1 sends the response's data string to the
 * success method. Any other code or a JSON parse error sends msg to the failure method, and a
 * transport failure sends HttpUtil's error text there.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessOrderedit;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastBusinessOrderedit {
    private Context context;
    private int code;
    private String msg, data;
    private Interface_OnPoastBusinessOrderedit interface_onPoastBusinessOrderedit;

    public Web_OnPoastBusinessOrderedit(Context context, Interface_OnPoastBusinessOrderedit interface_onPoastBusinessOrderedit) {
        this.context = context;
        this.interface_onPoastBusinessOrderedit = interface_onPoastBusinessOrderedit;
    }



    public void OnPoastBusinessOrderedit(String order_id, String express_id, String express_no) {
        HttpUtil httpUtil = new HttpUtil();
        // None of the three values is checked here; each is sent as text, and a null becomes
        // "null".
        httpUtil.setParameter("order_id", "" + order_id);
        httpUtil.setParameter("express_id", "" + express_id);
        httpUtil.setParameter("express_no", "" + express_no);
        httpUtil.postToken(context, "https://shop-api.example/api/business/orderedit", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("店铺编辑订单状态", result);
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    data = jsonObject.getString("data");

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Setting code to 0 matters because code is a field: without it, a parse error
                    // after an earlier successful call would still see code 1.
                    code = 0;
                }
                if (code == 1) {
                    interface_onPoastBusinessOrderedit.onPoastBusinessOrdereditSuccess(data);
                } else {
                    // A non-1 code from the server and a local parse error both end here.
                    interface_onPoastBusinessOrderedit.onPoastBusinessOrdereditFailde(msg);
                }

            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessOrderedit.onPoastBusinessOrdereditFailde(error);
            }
        });

    }
}
