package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessRefunddelete;

import org.json.JSONException;

public class Web_OnPoastBusinessRefunddelete {

    private String data;
    private int code;
    private Interface_OnPoastBusinessRefunddelete interface_onPoastBusinessRefunddelete;
    private Context context;
    private String msg;

    public Web_OnPoastBusinessRefunddelete(Context context,Interface_OnPoastBusinessRefunddelete interface_onPoastBusinessRefunddelete) {
        this.context = context;
        this.interface_onPoastBusinessRefunddelete = interface_onPoastBusinessRefunddelete;
    }

    public void onPoastBusinessRefunddelete(String ref_ids){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("ref_ids",""+ref_ids);
        httpUtil.postToken(context, "https://shop.example/api/business/refunddelete", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("店铺删除退款信息", result);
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
                    interface_onPoastBusinessRefunddelete.onPoastBusinessRefunddeleteSuccess(data);
                }else{
                    interface_onPoastBusinessRefunddelete.onPoastBusinessRefunddeleteFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessRefunddelete.onPoastBusinessRefunddeleteFailde(error);
            }
        });
    }
}
