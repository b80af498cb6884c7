/*
 * Requests the specification list of one goods item from the speclists endpoint and reports to an
 * Interface_OnPoastBusinessSpeclists listener. The callback reads code, msg and data with org.json
 * and then picks one of three listener methods. These are an empty-list success, a success with
 * GoosGui.DataBean entries that Gson parses from the whole reply, or a failure with the message.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.GoosGui;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessSpeclists;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品规格列表
 */
public class Web_OnPoastBusinessSpeclists {
    private Context context;
    private Interface_OnPoastBusinessSpeclists interface_onPoastBusinessSpeclists;
    private int code;
    private String data;
    private String msg;

    public Web_OnPoastBusinessSpeclists(Context context, Interface_OnPoastBusinessSpeclists interface_onPoastBusinessSpeclists) {
        this.context = context;
        this.interface_onPoastBusinessSpeclists = interface_onPoastBusinessSpeclists;
    }

    public void onPoastBusinessSpeclists(String goods_id) {
        HttpUtil httpUtil = new HttpUtil();
        // String concatenation turns a null goods_id into the text "null" before it is sent.
        httpUtil.setParameter("goods_id","" + goods_id);
        httpUtil.postToken(context, "https://shop-api.example/api/business/speclists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("商品规格列表", result);
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    // data is kept as raw text so it can be compared with "[]" below; getString on
                    // an array value returns its JSON text.
                    data = obj.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                if (code == 1) {
                    // an empty list is reported separately
                    if ("[]".equals(data)) {
                        interface_onPoastBusinessSpeclists.OnPoastBusinessSpeclistsNullSuccess(data);
                    } else {
                        Gson gson = new Gson();
                        // Gson reads the full reply because GoosGui models the envelope, and
                        // getData() then yields the list for the listener.
                        GoosGui goosGui = gson.fromJson(result, GoosGui.class);
                        List<GoosGui.DataBean> dataBeen = goosGui.getData();
                        interface_onPoastBusinessSpeclists.OnPoastBusinessSpeclistsSuccess(dataBeen);
                    }

                } else {
                    interface_onPoastBusinessSpeclists.OnPoastBusinessSpeclistsFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                // Transport errors reach the same failure method as a server code other than 1.
                interface_onPoastBusinessSpeclists.OnPoastBusinessSpeclistsFailde(error);
            }
        });
    }
}
