/*
 * Asks the server for the total price of a set of cart items. OnPoastOrderTotalPrice posts
 * cartIdStr via HttpUtil.postToken, and the callback reads code, msg and data from the JSON reply
 * into fields. The listener's success method then gets data, and its failure method gets msg or
 * the HttpUtil error. Because code, msg and data are fields, they persist on the instance between
 * requests.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderTotalPrice;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastOrderTotalPrice {
    private Context context;
    private Interface_OnPoastOrderTotalPrice interface_onPoastOrderTotalPrice;
    /**
     * These response fields are written by each success callback, and only code is reset on a
     * parse error.
     */
    private int code;
    private String msg;
    private String data;
    private String first="";
    private String second="";

    public Web_OnPoastOrderTotalPrice(Context context, Interface_OnPoastOrderTotalPrice interface_onPoastOrderTotalPrice) {
        this.context = context;
        this.interface_onPoastOrderTotalPrice = interface_onPoastOrderTotalPrice;
    }

    public void OnPoastOrderTotalPrice(String cartIdStr) {
        HttpUtil httpUtil = new HttpUtil();
        // The "" + prefix turns a null cartIdStr into the text "null" rather than passing null.
        httpUtil.setParameter("cartIdStr",""+cartIdStr);
        Log.e("cc",cartIdStr);

        String url = "https://api.store.example/api/cart/orderTotalPrice";
        httpUtil.postToken(context, url, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                // A parse failure sets code to 0 and reports msg as far as it was read, else as
                // it was before (null at first).
                try {
                    JSONObject obj=new JSONObject(result.toString());

                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                // Example: {"code":1,"msg":"ok","data":"99.00"} sends "99.00" to the success
                // method, while code 0 with msg "empty cart" sends "empty cart" to the failure
                // method.
                if (code==1) {
                    //方法回调
                    interface_onPoastOrderTotalPrice.onPoastOrderTotalPriceSuccess(data);

                } else {
                    //方法回调
                    interface_onPoastOrderTotalPrice.onPoastOrderTotalPriceFailde(msg);

                }
            }

            @Override
            public void failed(String error) {
                //方法回调
                interface_onPoastOrderTotalPrice.onPoastOrderTotalPriceFailde(error);

            }
        });
    }


}
