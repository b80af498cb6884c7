/*
 * Posts a product id and a set of spec ids to business/specdelete and reports to an
 * Interface_OnPoastBusinessGoodsdelete listener. Code 1 passes the response's data string to the
 * success method. Any other code or a parse error passes msg to the failure method, and a
 * transport failure passes HttpUtil's error text.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessGoodsdelete;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastBusinessGoodsdelete {
    private Context context;
    private int code;
    private String msg, data;
    private Interface_OnPoastBusinessGoodsdelete interface_onPoastBusinessGoodsdelete;

    public Web_OnPoastBusinessGoodsdelete(Context context, Interface_OnPoastBusinessGoodsdelete interface_onPoastBusinessGoodsdelete) {
        this.context = context;
        this.interface_onPoastBusinessGoodsdelete = interface_onPoastBusinessGoodsdelete;
    }



    public void onPoastBusinessGoodsdelete(String goods_ids, String spec_ids) {
        HttpUtil httpUtil = new HttpUtil();
        // The goods_ids argument is sent under the key goods_id, while spec_ids keeps its own
        // name; these two keys are the only parameters sent.
        httpUtil.setParameter("goods_id", "" + goods_ids);
        httpUtil.setParameter("spec_ids", "" + spec_ids);
        httpUtil.postToken(context, "https://shop-api.example/api/business/specdelete", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("店铺删除规格商品", result);
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    // data must be present for success: without it getString throws and the catch
                    // sets code to 0.
                    data = jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }
                if (code == 1) {
                    interface_onPoastBusinessGoodsdelete.onPoastBusinessGoodsdeleteSuccess(data);
                } else {
                    // msg may come from this response or, if the parse failed before reading it,
                    // from an earlier call on this instance.
                    interface_onPoastBusinessGoodsdelete.onPoastBusinessGoodsdeleteFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessGoodsdelete.onPoastBusinessGoodsdeleteFailde(error);
            }
        });

    }
}
