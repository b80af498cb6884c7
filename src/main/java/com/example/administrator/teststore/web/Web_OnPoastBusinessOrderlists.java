package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.OrdeList;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessOrderlists;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;

public class Web_OnPoastBusinessOrderlists {

    private String data;
    private int code;
    private Interface_OnPoastBusinessOrderlists interface_onPoastBusinessOrderlists;
    private Context context;
    private String msg;

    public Web_OnPoastBusinessOrderlists(Context context,Interface_OnPoastBusinessOrderlists interface_onPoastBusinessOrderlists) {
        this.context = context;
        this.interface_onPoastBusinessOrderlists = interface_onPoastBusinessOrderlists;
    }

    public void OnPoastBusinessOrderlists(String trade_sn,String paytime,int page){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("trade_sn",trade_sn);
        httpUtil.setParameter("paytime",paytime);
        httpUtil.setParameter("page",""+page);
        httpUtil.postToken(context, "https://shop.example/api/business/orderlists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("订单列表", result);
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result.toString());
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    data = jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                if(code == 1) {
                    if ("[]".equals(data)) {
                        interface_onPoastBusinessOrderlists.onPoastBusinessNullSuccess(data);
                    } else {
                        Gson gson = new Gson();
                        OrdeList ordeList = gson.fromJson(result, OrdeList.class);
                        List<OrdeList.DataBean> dataBeanList = ordeList.getData();
                        interface_onPoastBusinessOrderlists.onPoastBusinessOrderlistsSuccess(dataBeanList);
                    }
                }else{
                    interface_onPoastBusinessOrderlists.onPoastBusinessOrderlistsFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessOrderlists.onPoastBusinessOrderlistsFailde(error);
            }
        });
    }
}
