package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessRefundagree;

import org.json.JSONException;

public class Web_OnPoastBusinessRefundagree {


    private String data;
    private int code;
    private Interface_OnPoastBusinessRefundagree interface_onPoastBusinessRefundagree;
    private Context context;
    private String msg;

    public Web_OnPoastBusinessRefundagree(Context context,Interface_OnPoastBusinessRefundagree interface_onPoastBusinessRefundagree) {
        this.context = context;
        this.interface_onPoastBusinessRefundagree = interface_onPoastBusinessRefundagree;
    }

    public void onPoastBusinessRefundagree(String ref_id){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("ref_id",""+ref_id);
        httpUtil.postToken(context, "https://shop.example/api/business/refundagree", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("同意退款", result);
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
                    interface_onPoastBusinessRefundagree.onPoastBusinessRefundagreeSuccess(data);
                }else{
                    interface_onPoastBusinessRefundagree.onPoastBusinessRefundagreeFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessRefundagree.onPoastBusinessRefundagreeFailde(error);
            }
        });
    }
}
