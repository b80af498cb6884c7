package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessRefundrefuse;

import org.json.JSONException;

public class Web_OnPoastBusinessRefundrefuse {

    private String data;
    private int code;
    private Interface_OnPoastBusinessRefundrefuse interface_onPoastBusinessRefundrefuse;
    private Context context;
    private String msg;

    public Web_OnPoastBusinessRefundrefuse(Context context,Interface_OnPoastBusinessRefundrefuse interface_onPoastBusinessRefundrefuse) {
        this.context = context;
        this.interface_onPoastBusinessRefundrefuse = interface_onPoastBusinessRefundrefuse;
    }

    public void OnPoastBusinessRefundrefuse(String ref_id,String comment){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("ref_id",""+ref_id);
        httpUtil.setParameter("comment",""+comment);
        httpUtil.postToken(context, "https://shop.example/api/business/refundrefuse", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("拒绝退款", result);
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result.toString());
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    data = jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                if(code == 1){
                    interface_onPoastBusinessRefundrefuse.onPoastBusinessRefundrefuseSuccess(data);
                }else{
                    interface_onPoastBusinessRefundrefuse.onPoastBusinessRefundrefuseFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessRefundrefuse.onPoastBusinessRefundrefuseFailde(error);
            }
        });
    }
}
