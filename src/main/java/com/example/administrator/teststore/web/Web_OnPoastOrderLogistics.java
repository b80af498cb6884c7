/*
 * Fetches logistics tracking for one order. onPoastOrderLogistics posts order_id through
 * HttpUtil.postToken, and the callback maps the reply to a Logistice with Gson before reporting to
 * the listener passed to the constructor. Code 1 yields the tracking entries plus the whole data
 * block. Any other outcome yields the server msg, the raw body or the HttpUtil error, all through
 * the one failure method.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Logistice;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderLogistics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastOrderLogistics {
    private Context context;
    private Interface_OnPoastOrderLogistics interface_onPoastOrderLogistics;

    public Web_OnPoastOrderLogistics(Context context, Interface_OnPoastOrderLogistics interface_onPoastOrderLogistics) {
        this.context = context;
        this.interface_onPoastOrderLogistics = interface_onPoastOrderLogistics;
    }

    /**
     * order_id is the only parameter sent; the result comes back through the listener, not as a
     * return value.
     */
    public void onPoastOrderLogistics(String order_id) {
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("order_id", order_id);
        String url = "https://api.store.example/api/order/logistics";
        httpUtil.postToken(context, url, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                // Gson maps the whole body; a body that is not JSON, or an empty one, goes to the
                // failure callback as it came.
                Logistice logistice = null;
                try {
                    logistice = gson.fromJson(result, Logistice.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (logistice == null) {
                    interface_onPoastOrderLogistics.onPoastOrderLogisticsFailde(result);
                    return;
                }

                int code = logistice.getCode();
                // Only code 1 counts as success. The list is read from data.kuaidi.data, and data
                // itself is passed as well so the caller can use fields beyond the list.
                if (code == 1) {
                    Logistice.DataBeanX dataBeanX = logistice.getData();
                    List<Logistice.DataBeanX.KuaidiBean.DataBean> data = logistice.getData().getKuaidi().getData();
                    //方法回调
                    interface_onPoastOrderLogistics.onPoastOrderLogisticsSuccess( data,dataBeanX);

                } else {
                    //方法回调
                    interface_onPoastOrderLogistics.onPoastOrderLogisticsFailde(logistice.getMsg());

                }
            }

            // Transport errors reach the same failure method as non-1 codes, so the listener sees
            // only the text.
            @Override
            public void failed(String error) {
                //方法回调
                interface_onPoastOrderLogistics.onPoastOrderLogisticsFailde(error);

            }
        });
    }


}
