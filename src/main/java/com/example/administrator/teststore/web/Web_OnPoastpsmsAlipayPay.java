/*
 * Requests Alipay payment data for an order from the store API and hands the returned data string
 * to the listener. code, msg and data are parsed from the envelope into fields. Code 1 passes data
 * on, and any other outcome passes msg or the transport error.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastpsmsAlipayPay;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastpsmsAlipayPay {
    private Context context;
    private Interface_OnPoastpsmsAlipayPay interface_onPoastpsmsAlipayPay;
    /**
     * Holds the last parsed code; unlike msg and data it has package access.
     */
    int code;
    private String msg;
    private String data;

    public Web_OnPoastpsmsAlipayPay(Context context, Interface_OnPoastpsmsAlipayPay interface_onPoastpsmsAlipayPay) {
        this.context = context;
        this.interface_onPoastpsmsAlipayPay = interface_onPoastpsmsAlipayPay;
    }

    public void OnPoastpsmsAlipayPay(String trade_sn, String allPrice) {
        HttpUtil httpUtil = new HttpUtil();
        // trade_sn goes out under the key "order_code" and allPrice under "order_total_money",
        // both as text, so a null becomes "null".
        httpUtil.setParameter("order_code", ""+trade_sn);
        httpUtil.setParameter("order_total_money", ""+allPrice);
        httpUtil.postToken(context, "https://store.example/api/psms/Alipay/pay", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("支付宝",result);
                try {
                        JSONObject object = new JSONObject(result);
                        code = object.getInt("code");
                        msg = object.getString("msg");
                        // getString turns an object value into its JSON text, so the listener
                        // receives a string either way.
                        data = object.getString("data");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        // On a parse error code becomes 0 and msg is reported; msg is null on a
                        // first call if parsing failed before msg was read.
                        code = 0;
                }
                if(code==1){
                    // data is passed to the listener unchanged, as text.
                    interface_onPoastpsmsAlipayPay.OnPoastpsmsAlipayPaySuccess(data);
                }else {
                    interface_onPoastpsmsAlipayPay.OnPoastpsmsAlipayPayFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastpsmsAlipayPay.OnPoastpsmsAlipayPayFailde(error);
            }
        });
    }

}
