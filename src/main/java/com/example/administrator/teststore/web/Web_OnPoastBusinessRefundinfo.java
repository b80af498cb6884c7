package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.ReturnData;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessRefundinfo;
import com.google.gson.Gson;

import org.json.JSONException;

public class Web_OnPoastBusinessRefundinfo {

    private String data;
    private int code;
    private Interface_OnPoastBusinessRefundinfo interface_onPoastBusinessRefundinfo;
    private Context context;
    private String msg;

    public Web_OnPoastBusinessRefundinfo(Context context,Interface_OnPoastBusinessRefundinfo interface_onPoastBusinessRefundinfo) {
        this.context = context;
        this.interface_onPoastBusinessRefundinfo = interface_onPoastBusinessRefundinfo;
    }

    public void OnPoastBusinessRefundinfo(String ref_id){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("ref_id",""+ref_id);
        httpUtil.postToken(context, "https://shop.example/api/business/refundinfo", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("退款详情", result);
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
                    Gson gson = new Gson();
                    ReturnData returnData = gson.fromJson(result,ReturnData.class);
                    ReturnData.DataBean dataBean = returnData.getData();
                    interface_onPoastBusinessRefundinfo.onPoastBusinessRefundinfoSuccess(dataBean);

                }else{
                    interface_onPoastBusinessRefundinfo.onPoastBusinessRefundinfoFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessRefundinfo.onPoastBusinessRefundinfoFailde(error);
            }
        });
    }
}
