/*
 * Submits a group-buy payment by posting act_id, add_id, num and order_id to bulk/pay, then
 * reports through an Interface_OnPoastCarAddCar listener. On code 1 the success method receives
 * trade_sn and pay_money_pre, both read from the data object. A non-1 code or a parse error passes
 * msg to the failure method, and a transport failure passes HttpUtil's error text.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastCarAddCar;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastBulkPay {
    private Context context;
    private int code;
    private String msg,trade_sn,pay_money_pre;
    private Interface_OnPoastCarAddCar interface_onPoastCarAddCar;

    public Web_OnPoastBulkPay(Context context, Interface_OnPoastCarAddCar interface_onPoastCarAddCar) {
        this.context = context;
        this.interface_onPoastCarAddCar = interface_onPoastCarAddCar;
    }



    public void onPoastBulkPay(String act_id,String add_id,String num,String order_id) {
        HttpUtil httpUtil=new HttpUtil();
        // All four values are sent as text, so a null argument reaches the server as "null".
        httpUtil.setParameter("act_id",""+act_id);
        httpUtil.setParameter("add_id",""+add_id);
        httpUtil.setParameter("num",""+num);
        httpUtil.setParameter("order_id",""+order_id);
        httpUtil.postToken(context, "https://shop-api.example/api/bulk/pay", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    code=jsonObject.getInt("code");
                    msg=jsonObject.getString("msg");

                    // A missing data object or a missing trade_sn or pay_money_pre key throws
                    // here, and the catch below turns even a code 1 response into a failure.
                    String data=jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(data.toString());
                    trade_sn=jsonObject1.getString("trade_sn");
                    pay_money_pre=jsonObject1.getString("pay_money_pre");


                } catch (JSONException e) {
                    e.printStackTrace();
                    // code is a field, so resetting it keeps a value from an earlier call from
                    // leaking into this decision.
                    code = 0;
                }
                if (code==1){
                    interface_onPoastCarAddCar.onPoastCarAddCarSuccess(trade_sn,pay_money_pre);
                }else {
                    interface_onPoastCarAddCar.onPoastCarAddCarFailde(msg);
                }

            }

            @Override
            public void failed(String error) {
                interface_onPoastCarAddCar.onPoastCarAddCarFailde(error);
            }
        });

    }

}
