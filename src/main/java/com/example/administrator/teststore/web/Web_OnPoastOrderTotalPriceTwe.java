/*
 * Requests the cart total from the orderTotalPrice endpoint in the same way as
 * Web_OnPoastOrderTotalPrice, but reports to an Interface_OnPoastOrderTotalPriceTwe listener and
 * logs under its own tag. OnPoastOrderTotalPrice posts cartIdStr, and the callback stores code,
 * msg and data from the reply in fields. The listener then gets data on code 1 or msg otherwise.
 * HttpUtil transport errors go to the failure method unchanged.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastOrderTotalPriceTwe;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastOrderTotalPriceTwe {
    private Context context;
    private Interface_OnPoastOrderTotalPriceTwe interface_onPoastOrderTotalPriceTwe;
    /**
     * The reply state persists per instance. data is handed out only on code 1, which needs code,
     * msg and data all read from the current reply, so data left over from an earlier reply is
     * never reported.
     */
    private int code;
    private String msg;
    private String data;

    public Web_OnPoastOrderTotalPriceTwe(Context context, Interface_OnPoastOrderTotalPriceTwe interface_onPoastOrderTotalPriceTwe) {
        this.context = context;
        this.interface_onPoastOrderTotalPriceTwe = interface_onPoastOrderTotalPriceTwe;
    }

    public void OnPoastOrderTotalPrice(String cartIdStr) {
        HttpUtil httpUtil = new HttpUtil();
        // The "" + prefix makes a null cartIdStr the text "null".
        httpUtil.setParameter("cartIdStr",""+cartIdStr);
        Log.e("dd",cartIdStr);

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

                // Example: {"code":1,"msg":"ok","data":"45.50"} passes "45.50" to
                // onPoastOrderTotalPriceTweSuccess.
                if (code==1) {
                    //方法回调
                    interface_onPoastOrderTotalPriceTwe.onPoastOrderTotalPriceTweSuccess(data);

                } else {
                    //方法回调
                    interface_onPoastOrderTotalPriceTwe.onPoastOrderTotalPriceTweFailde(msg);

                }
            }

            @Override
            public void failed(String error) {
                //方法回调
                interface_onPoastOrderTotalPriceTwe.onPoastOrderTotalPriceTweFailde(error);

            }
        });
    }


}
