/*
 * Posts an order_id to the deliver endpoint via HttpUtil.postToken and reports straight to the
 * user with a Toast on the constructor's context, since no listener is involved. On code 1 the
 * server msg is shown. On a transport failure the HttpUtil error text is shown.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.example.administrator.teststore.uit.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastOrderdeliver {
    private Context context;
    /**
     * Filled from each reply. The success Toast fires only when code, msg and data were all read
     * from the current reply, so the msg it shows is never a leftover from an earlier call.
     */
    private int code;
    private String data;
    private String msg;

    public Web_OnPoastOrderdeliver(Context context) {
        this.context = context;

    }

    public void onPoastOrderdeliver(String order_id) {
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("order_id",order_id);


        String url = "https://api.store.example/api/order/deliver";
        httpUtil.postToken(context, url, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("通知卖家发货", result);
                try {
                    JSONObject obj = new JSONObject(result);
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");

                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                // A code other than 1, including a body that cannot be read, shows nothing to
                // the user.
                if (code == 1) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failed(String error) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
