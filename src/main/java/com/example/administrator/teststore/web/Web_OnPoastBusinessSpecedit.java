/*
 * Sends an edit for one goods specification to the specedit endpoint and reports the outcome to an
 * Interface_OnPoastBusinessSpecedit listener. onPoastBusinessSpecedit builds the form parameters
 * and posts them through HttpUtil.postToken. The callback reads only code, msg and data from the
 * reply, and the success method receives nothing back.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.CheckEmptyUtils;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessSpecedit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 规格修改
 */
public class Web_OnPoastBusinessSpecedit {
    private Context context;
    private Interface_OnPoastBusinessSpecedit interface_onPoastBusinessSpecedit;
    private int code;
    private String msg;
    private String data;

    public Web_OnPoastBusinessSpecedit(Context context, Interface_OnPoastBusinessSpecedit interface_onPoastBusinessSpecedit) {
        this.context = context;
        this.interface_onPoastBusinessSpecedit = interface_onPoastBusinessSpecedit;
    }

    /**
     * id, spec_id and stock are always sent, and string concatenation turns a null into the text
     * "null"; for example, a null spec_id goes out as "null" rather than being left out.
     */
    public void onPoastBusinessSpecedit(String id,String spec_id,String stock,String price,String spec_json) {
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("id","" + id);
        httpUtil.setParameter("spec_id","" + spec_id);
        httpUtil.setParameter("stock","" + stock);

        // price and spec_json are only sent when given
        if (!CheckEmptyUtils.isEmpty(price)){
            httpUtil.setParameter("price","" + price);
        }
        if (!CheckEmptyUtils.isEmpty(spec_json)){

            httpUtil.setParameter("spec_json","" + spec_json);
        }

        httpUtil.postToken(context, "https://shop-api.example/api/business/specedit", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("规格修改", result);
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    // data is read but never passed on, yet a reply without a data key still
                    // throws, so a code of 1 then becomes a failure.
                    data = obj.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // With code reset to 0, a malformed reply goes to the failure method with
                    // whatever msg was parsed, which may be null.
                    code = 0;
                }

                if (code == 1) {

                    interface_onPoastBusinessSpecedit.onPoastBusinessSpeceditSuccess();
                } else {
                    interface_onPoastBusinessSpecedit.onPoastBusinessSpeceditFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                // HttpUtil's error text goes to the same failure method as a server-side
                // rejection.
                interface_onPoastBusinessSpecedit.onPoastBusinessSpeceditFailde(error);
            }
        });
    }
}
