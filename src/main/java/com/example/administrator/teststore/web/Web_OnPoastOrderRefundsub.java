package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderRefundsub;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Submits a refund request. msg and data are fields, so they keep the previous response's values
 * on the same instance when a body cannot be read.
 */
public class Web_OnPoastOrderRefundsub {
    private Context context;
    private Interface_OnPoastOrderRefundsub interface_onPoastOrderRefundsub;
    private int code;
    private String data;
    private String msg;

    public Web_OnPoastOrderRefundsub(Context context, Interface_OnPoastOrderRefundsub interface_onPoastOrderRefundsub) {
        this.context = context;
        this.interface_onPoastOrderRefundsub = interface_onPoastOrderRefundsub;
    }

    public void onPoastOrderRefundsub(String goods_id,String type,String refund_reason,String refund_comment,String refund_voucher) {
        HttpUtil httpUtil = new HttpUtil();
        // The "" + prefix turns a null argument into the text "null" rather than leaving the
        // parameter out.
        httpUtil.setParameter("goods_id",""+goods_id);
        httpUtil.setParameter("type",""+type);
        httpUtil.setParameter("refund_reason",""+refund_reason);
        httpUtil.setParameter("refund_comment",""+refund_comment);
        httpUtil.setParameter("refund_voucher",""+refund_voucher);

        String url = "https://api.store.example/api/order/refundsub";
        httpUtil.postToken(context, url, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                // If parsing fails, code is set to 0 and the failure callback fires with msg as
                // far as it was read, else its earlier value (null on a fresh instance).
                try {
                    JSONObject obj = new JSONObject(result);
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");

                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                // Only code 1 is success, and the success callback carries no payload.
                if (code == 1) {
                    //方法回调
                    interface_onPoastOrderRefundsub.onPoastOrderRefundsubSuccess();

                } else {
                    //方法回调
                    interface_onPoastOrderRefundsub.onPoastOrderRefundsubFailde(msg);

                }
            }

            @Override
            public void failed(String error) {
                //方法回调
                interface_onPoastOrderRefundsub.onPoastOrderRefundsubFailde(error);

            }
        });
    }


}
