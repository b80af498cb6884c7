/*
 * Retrieves one purchase request by id and hands it, decoded as Release.DataBean, to the
 * Interface_OnPoastPurchaseQuery listener. org.json first reads the reply into the code, msg and
 * data fields on the instance. Only the data text is then decoded a second time with Gson.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Release;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPurchaseQuery;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastPurchaseQuery {
    private Context context;
    private Interface_OnPoastPurchaseQuery interface_onPoastPurchaseQuery;

    /**
     * Overwritten on each reply; data holds the JSON text of the reply's data value, not a decoded
     * object.
     */
    private int code;
    private String msg;
    private String data;

    public Web_OnPoastPurchaseQuery(Context context, Interface_OnPoastPurchaseQuery interface_onPoastPurchaseQuery) {
        this.context = context;
        this.interface_onPoastPurchaseQuery = interface_onPoastPurchaseQuery;
    }

    public void onPoastPurchaseQuery(String id) {
        HttpUtil util = new HttpUtil();
        // A null id is sent as the text "null" because of the + "" concatenation.
        util.setParameter("id", id + "");
        util.postToken(context, "https://shop.example/api/purchase/query", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);

                try {
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    msg = object.getString("msg");
                    data = object.getString("data");

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing key, a non-numeric code or a body that is not a JSON object sets
                    // code to 0, which sends msg to the failure callback.
                    code = 0;
                }

                if (code == 1) {
                    Gson gson = new Gson();
                    // getString on an object value returns its JSON text, which is why data can be
                    // handed to Gson here and mapped onto Release.DataBean.
                    Release.DataBean dataBean = gson.fromJson(data, Release.DataBean.class);
                    interface_onPoastPurchaseQuery.onPoastPurchaseQuerySuccess(dataBean);
                } else {
                    interface_onPoastPurchaseQuery.onPoastPurchaseQueryFailde(msg);
                }


            }

            @Override
            public void failed(String error) {
                interface_onPoastPurchaseQuery.onPoastPurchaseQueryFailde(error);
            }
        });
    }


}
