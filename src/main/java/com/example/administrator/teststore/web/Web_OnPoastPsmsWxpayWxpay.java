/*
 * Fetches seven payment parameters for a trade. onPoastPsmsWxpayWxpay posts the trade number and
 * amount, and the callback reads code and msg, then parses data as an object holding appid,
 * noncestr, package, partnerid, prepayid, sign and timestamp. On code 1 the listener gets those
 * seven strings in that order. Otherwise it gets msg or the HttpUtil error. The parsed values stay
 * in fields after each reply.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPsmsWxpayWxpay;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastPsmsWxpayWxpay {
    private Context context;
    private Interface_OnPoastPsmsWxpayWxpay interface_onPoastPsmsWxpayWxpay;
    private String msg;
    private String data;
    private String appid;
    private String noncestr;
    /**
     * Holds the reply's "package" value; package is a reserved word in Java, so the field takes
     * another name.
     */
    private String packages;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;


    public Web_OnPoastPsmsWxpayWxpay(Context context, Interface_OnPoastPsmsWxpayWxpay interface_onPoastPsmsWxpayWxpay) {
        this.context = context;
        this.interface_onPoastPsmsWxpayWxpay = interface_onPoastPsmsWxpayWxpay;
    }

    public void onPoastPsmsWxpayWxpay(String trade_sn, String allPrice) {
        HttpUtil httpUtil = new HttpUtil();
        // The caller's trade_sn and allPrice go out as order_code and order_total_money, and null
        // arguments become the text "null".
        httpUtil.setParameter("order_code", "" + trade_sn);
        httpUtil.setParameter("order_total_money", "" + allPrice);


        String url = "https://api.store.example/api/psms/Wxpay/wxpay";
        httpUtil.postToken(context, url, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                // code is a local here, so unlike msg it starts at 0 for every reply.
                int code=0;
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject obj2;
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");
                    // data is fetched as text and parsed again. If any of the seven keys is
                    // missing, the catch sets code to 0 and the success method is skipped.
                    obj2=new JSONObject(data.toString());
                    appid=obj2.getString("appid");
                    noncestr=obj2.getString("noncestr");
                    packages=obj2.getString("package");
                    partnerid=obj2.getString("partnerid");
                    prepayid=obj2.getString("prepayid");
                    sign=obj2.getString("sign");
                    timestamp=obj2.getString("timestamp");

                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                int x = code;
                // If parsing stopped, even after code 1 was read, code is 0 and the failure
                // callback gets msg.
                if (x == 1) {
                    //方法回调
                    interface_onPoastPsmsWxpayWxpay.onPoastPsmsWxpayWxpaySuccess(appid, noncestr, packages, partnerid, prepayid, sign, timestamp);

                } else {
                    //方法回调
                    interface_onPoastPsmsWxpayWxpay.onPoastPsmsWxpayWxpayFailde(msg);

                }
            }

            @Override
            public void failed(String error) {
                //方法回调
                interface_onPoastPsmsWxpayWxpay.onPoastPsmsWxpayWxpayFailde(error);

            }
        });
    }


}
