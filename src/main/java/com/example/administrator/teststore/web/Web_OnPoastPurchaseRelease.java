/*
 * Submits a purchase request's fields (title, price range, quantity, contact name and mobile,
 * start and end dates, description, category, id and datatype) to the release endpoint. It reports
 * only acceptance or rejection to the Interface_OnPoastPurchaseRelease listener. The success
 * callback parses the reply with org.json into the code, msg and data fields kept on the instance.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPurchaseRelease;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastPurchaseRelease  {
    private Context context;
    private Interface_OnPoastPurchaseRelease interface_onPoastPurchaseRelease;

    private int code;
    private String msg;
    /**
     * The reply's data value must be a JSON boolean (or "true"/"false" text); see the catch below
     * for what happens otherwise.
     */
    private boolean data;

    public Web_OnPoastPurchaseRelease(Context context, Interface_OnPoastPurchaseRelease interface_onPoastPurchaseRelease) {
        this.context = context;
        this.interface_onPoastPurchaseRelease = interface_onPoastPurchaseRelease;
    }

    /**
     * Every value is forwarded as the caller gives it, so prices, quantity and dates must already
     * be in the server's text format. Only id is substituted.
     */
    public void onPoastPurchaseRelease(String title, String min_price , String max_price,String quantity,String name,String mobile,String sdate,String edate,
                                      String description, String cat_id, String id,String datatype) {
        HttpUtil util = new HttpUtil();
        util.setParameter("title", title);
        util.setParameter("min_price", min_price);
        util.setParameter("max_price", max_price);
        util.setParameter("quantity", quantity);
        util.setParameter("name", name);
        util.setParameter("mobile", mobile);

        util.setParameter("sdate", sdate);
        util.setParameter("edate", edate);

        util.setParameter("description", description);
        util.setParameter("cat_id", cat_id);


        // A null id is sent as an empty string rather than passed through as null.
        util.setParameter("id", id == null ? "" : id);
        util.setParameter("datatype", datatype);

        util.postToken(context, "https://shop.example/api/purchase/release", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);

                try {
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    msg = object.getString("msg");
                    data = object.getBoolean("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // code is read before data. So a reply like {"code":1,"msg":"ok","data":"x"}
                    // first sets code to 1, then getBoolean throws and code is reset to 0, and the
                    // listener gets a failure carrying msg "ok".
                    code = 0;
                }
                if (code == 1) {
                    interface_onPoastPurchaseRelease.onPoastPurchaseReleaseSuccess();
                } else {
                    interface_onPoastPurchaseRelease.onPoastPurchaseReleaseFailde(msg);
                }


            }

            @Override
            public void failed(String error) {
                interface_onPoastPurchaseRelease.onPoastPurchaseReleaseFailde(error);
            }
        });
    }


}
