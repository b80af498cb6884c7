package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Return;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessRefundlists;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;

public class Web_OnPoastBusinessRefundlists {


    private String data;
    private int code;
    private Interface_OnPoastBusinessRefundlists interface_onPoastBusinessRefundlists;
    private Context context;
    private String msg;


    public Web_OnPoastBusinessRefundlists(Context context,Interface_OnPoastBusinessRefundlists interface_onPoastBusinessRefundlists) {
        this.context = context;
        this.interface_onPoastBusinessRefundlists = interface_onPoastBusinessRefundlists;
    }

    public void onPoastBusinessRefundlists(String trade_sn_pay,String apply_time,int page){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("trade_sn_pay",trade_sn_pay);
        httpUtil.setParameter("apply_time",apply_time);
        httpUtil.setParameter("page",""+page);
        httpUtil.postToken(context, "https://shop.example/api/business/refundlists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("退货列表", result);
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
                    if("[]".equals(data)){
                        interface_onPoastBusinessRefundlists.onPoastBusinessRefundlistsNullSuccess(data);
                    }else {
                        Gson gson = new Gson();
                        Return refundLists = gson.fromJson(result, Return.class);
                        List<Return.DataBean> dataBeanList = refundLists.getData();
                        interface_onPoastBusinessRefundlists.onPoastBusinessRefundlistsSuccess(dataBeanList);
                    }
                }else{
                    interface_onPoastBusinessRefundlists.onPoastBusinessRefundlistsFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessRefundlists.onPoastBusinessRefundlistsFailde(error);
            }
        });
    }
}
