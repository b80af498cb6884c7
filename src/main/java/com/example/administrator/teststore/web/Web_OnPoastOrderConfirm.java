package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderDelete;

/**
 * Confirms one order. Results go to the Interface_OnPoastOrderDelete callbacks, so a listener
 * cannot tell a confirm from a delete by the callback alone.
 */
public class Web_OnPoastOrderConfirm {
    private Context context;
    private Interface_OnPoastOrderDelete interface_onPoastOrderDelete;
    public Web_OnPoastOrderConfirm(Context context,Interface_OnPoastOrderDelete interface_onPoastOrderDelete) {
        this.context = context;
        this.interface_onPoastOrderDelete=interface_onPoastOrderDelete;
    }

    public void onPoastOrderConfirm(String order_id){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("order_id", order_id);
        httpUtil.postToken(context, "https://api.shop.example/api/order/confirm", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                // The body is only logged. Any HttpUtil success is reported as success, whatever
                // its code field holds.
                interface_onPoastOrderDelete.OnPoastOrderDeleteSuccess();
            }

            @Override
            public void failed(String error) {
                interface_onPoastOrderDelete.OnPoastOrderDeleteFailde(error);
            }
        });
    }
}
