/*
 * Fetches one page of look-around goods for the cart screen and passes that list to a listener.
 * The page number is sent as a POST parameter. org.json checks the reply's code and msg, and only
 * a code of 1 leads to a full Gson parse onto Around to get the data's list. Every other outcome,
 * including parse errors and transport failures, calls the single failure method.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Around;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCartLookAround;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastCartLookAround {
    private Context context;
    private Interface_OnPoastCartLookAround interface_onPoastCartLookAround;
    private int code;
    private String msg;
    private String data;

    public Web_OnPoastCartLookAround(Context context, Interface_OnPoastCartLookAround interface_OnPoastCartLookAround) {
        this.context = context;
        this.interface_onPoastCartLookAround = interface_OnPoastCartLookAround;
    }

    public void onPoastCartLookAround(int page) {
        HttpUtil util = new HttpUtil();
        // The int page is sent as its decimal text; for example, 2 becomes "2".
        util.setParameter("page", page + "");
        util.postToken(context, "https://shop.example/api/cart/lookAround", new HttpUtil.CallBack() {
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
                    // A 0 code keeps a malformed reply from reaching the Gson parse below.
                    code = 0;
                }
                if (code == 1) {
                    Gson gson = new Gson();
                    Around goods = gson.fromJson(result, Around.class);
                    // This local shadows the data field, which holds only the raw JSON text of the
                    // same member.
                    Around.DataBean data = goods.getData();
                    List<Around.DataBean.ListBean> listBeen = data.getList();
                    // Only the list is passed on; other members of the data bean are dropped here.
                    interface_onPoastCartLookAround.onPoastCartLookAroundSuccess(listBeen);
                } else {
                    interface_onPoastCartLookAround.onPoastCartLookAroundFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastCartLookAround.onPoastCartLookAroundFailde(error);
            }
        });
    }
}
