/*
 * Posts order_ids to business/orderdelete and reports to an Interface_OnPoastBusinessOrderdelete
 * listener. The success callback reads code, msg and data with org.json. Code 1 passes data as a
 * string to the success method, anything else passes msg to the failure method, and a transport
 * failure passes HttpUtil's error text.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessOrderdelete;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastBusinessOrderdelete {
    private Context context;
    private int code;
    private String msg, data;
    private Interface_OnPoastBusinessOrderdelete interface_onPoastBusinessOrderdelete;

    public Web_OnPoastBusinessOrderdelete(Context context, Interface_OnPoastBusinessOrderdelete interface_onPoastBusinessOrderdelete) {
        this.context = context;
        this.interface_onPoastBusinessOrderdelete = interface_onPoastBusinessOrderdelete;
    }



    public void onPoastBusinessOrderdelete(String order_ids) {
        HttpUtil httpUtil = new HttpUtil();
        // order_ids is sent as one string in whatever format the caller built; a null becomes
        // "null".
        httpUtil.setParameter("order_ids", "" + order_ids);
        httpUtil.postToken(context, "https://shop-api.example/api/business/orderdelete", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("删除订单", result);
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    data = jsonObject.getString("data");

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any missing or mistyped code, msg or data key lands here, so the failure
                    // branch runs even if code had already been read as 1 before the throw.
                    code = 0;
                }
                if (code == 1) {
                    interface_onPoastBusinessOrderdelete.onPoastBusinessOrderdeleteSuccess(data);
                } else {
                    interface_onPoastBusinessOrderdelete.onPoastBusinessOrderdeleteFailde(msg);
                }

            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessOrderdelete.onPoastBusinessOrderdeleteFailde(error);
            }
        });

    }
}
