/*
 * Posts an order_code to the psms Wxpay payMent endpoint, reads code and msg from the reply into
 * fields, and reports through an Interface_OnPoastpsmsAlipayPay listener. Both outcomes carry
 * text: the success method gets msg when code is 1, and the failure method gets msg or the
 * HttpUtil error.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastpsmsAlipayPay;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastPsmsWxpayPayMent {
    private Context context;
    private Interface_OnPoastpsmsAlipayPay interface_onPoastpsmsAlipayPay;
    /**
     * code is package-private and, like msg, stays on the instance between replies.
     */
    int code;
    private String msg;
    private String data;

    public Web_OnPoastPsmsWxpayPayMent(Context context, Interface_OnPoastpsmsAlipayPay interface_onPoastpsmsAlipayPay) {
        this.context = context;
        this.interface_onPoastpsmsAlipayPay = interface_onPoastpsmsAlipayPay;
    }

    public void OnPoastPsmsWxpayPayMent(String order_code) {
        HttpUtil httpUtil = new HttpUtil();
        // order_code is passed as given, without a "" + conversion.
        httpUtil.setParameter("order_code",order_code);


        String url = "https://api.store.example/api/psms/Wxpay/payMent";
        httpUtil.postToken(context, url, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("微信支付结果", result);
                try {
                    JSONObject obj = new JSONObject(result);
                    code = obj.getInt("code");
                    msg = obj.getString("msg");


                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                // A parse failure sets code to 0 and takes the failure path, with msg null on a
                // fresh instance or the previous response's msg if it was not read.
                int x = code;
                // The success call carries msg, the only other value read from the reply.
                if (x == 1) {
                    //方法回调
                    interface_onPoastpsmsAlipayPay.OnPoastpsmsAlipayPaySuccess(msg);

                } else {
                    //方法回调
                    interface_onPoastpsmsAlipayPay.OnPoastpsmsAlipayPayFailde(msg);

                }
            }

            @Override
            public void failed(String error) {
                //方法回调
                interface_onPoastpsmsAlipayPay.OnPoastpsmsAlipayPayFailde(error);

            }
        });
    }


}
