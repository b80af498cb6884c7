/*
 * Posts goods_ids to business/goodsdelete and reports to an Interface_OnPoastBusiGoodsdelete
 * listener. When code is 1, the response's data member goes unchanged to the success method as a
 * string. Otherwise the failure method gets msg, or HttpUtil's error text for a transport failure.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusiGoodsdelete;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastBusiGoodsdelete {
    private Context context;
    private int code;
    private String msg, data;
    private Interface_OnPoastBusiGoodsdelete interface_onPoastBusiGoodsdelete;

    public Web_OnPoastBusiGoodsdelete(Context context, Interface_OnPoastBusiGoodsdelete interface_onPoastBusiGoodsdelete) {
        this.context = context;
        this.interface_onPoastBusiGoodsdelete = interface_onPoastBusiGoodsdelete;
    }



    public void onPoastBusinessGoodsdelete(String goods_ids) {
        HttpUtil httpUtil = new HttpUtil();
        // The ids are sent as a single parameter string, exactly as the caller formatted them; a
        // null becomes "null".
        httpUtil.setParameter("goods_ids", "" + goods_ids);
        httpUtil.postToken(context, "https://shop-api.example/api/business/goodsdelete", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("店铺删除商品", result);
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    // getString throws when data is absent, so {"code":1,"msg":"ok"} still ends in
                    // the failure method with "ok".
                    data = jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }
                if (code == 1) {
                    interface_onPoastBusiGoodsdelete.onPoastBusiGoodsdeleteSuccess(data);
                } else {
                    // Covers both a non-1 server code and a parse error.
                    interface_onPoastBusiGoodsdelete.onPoastBusiGoodsdeleteFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastBusiGoodsdelete.onPoastBusiGoodsdeleteFailde(error);
            }
        });

    }
}
