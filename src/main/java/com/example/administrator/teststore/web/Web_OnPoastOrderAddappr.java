/*
 * Posts an order's evaluation to the add-appraisal endpoint, sending order_id, goods_num,
 * service_num, shipping_num and a goodsApprLists string, all as string parameters. The reply is
 * read with org.json into the instance fields code, msg and data. Code 1 means success, and any
 * other value or a parse error leads to the failure callback with msg. Nothing from the reply is
 * passed to the listener on success.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderAddappr;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastOrderAddappr {
    private Context context;
    private Interface_OnPoastOrderAddappr interface_onPoastOrderAddappr;
    private int code;
    private String data,msg;
    public Web_OnPoastOrderAddappr(Context context,Interface_OnPoastOrderAddappr interface_onPoastOrderAddappr) {
        this.context = context;
        this.interface_onPoastOrderAddappr=interface_onPoastOrderAddappr;
    }

    public void onPoastOrderAddappr(String order_id,String goods_num, String service_num, String shipping_num, String goodsApprLists){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("order_id",order_id);
        httpUtil.setParameter("goods_num",goods_num);
        httpUtil.setParameter("service_num",service_num);
        httpUtil.setParameter("shipping_num",shipping_num);
        // goodsApprLists is a single string parameter. Any structure it carries is built by the
        // caller, and this method passes it to HttpUtil as is.
        httpUtil.setParameter("goodsApprLists",goodsApprLists);
        httpUtil.postToken(context, "https://api.shop.example/api/order/addappr", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    // If parsing throws, code is set to 0; msg keeps its value from an earlier
                    // call on this instance if it was not read.
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    // A reply with code 1 but no data key throws here after code and msg are set.
                    // For example, {"code":1,"msg":"done"} reaches the failure callback with
                    // "done".
                    data = jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                if (code==1){
                    interface_onPoastOrderAddappr.onPoastOrderAddapprSuccess();
                }else{
                    interface_onPoastOrderAddappr.onPoastOrderAddapprFailde(msg);
                }

            }

            @Override
            public void failed(String error) {
                // Transport errors go to the same failure callback as server rejections.
                interface_onPoastOrderAddappr.onPoastOrderAddapprFailde(error);
            }
        });
    }
}
