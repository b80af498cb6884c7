package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderDelete;

/**
 * Deletes one order by id.
 */
public class Web_OnPoastOrderDelete {
    private Context context;
    private Interface_OnPoastOrderDelete interface_onPoastOrderDelete;

    public Web_OnPoastOrderDelete(Context context, Interface_OnPoastOrderDelete interface_onPoastOrderDelete) {
        this.context = context;
        this.interface_onPoastOrderDelete=interface_onPoastOrderDelete;
    }

    public void OnPoastOrderDelete(String order_id){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("order_id", order_id);
        httpUtil.postToken(context, "https://api.shop.example/api/order/delete", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                // The body is only logged. Any response that HttpUtil delivers as a success is
                // reported as a deletion, whatever its code field holds.
                interface_onPoastOrderDelete.OnPoastOrderDeleteSuccess();
            }

            @Override
            public void failed(String error) {
                interface_onPoastOrderDelete.OnPoastOrderDeleteFailde(error);
            }
        });
    }
}
