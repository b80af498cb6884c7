/*
 * Submits a shop admission request to the store API and tells the listener whether the server
 * accepted it: shop name, mobile, keeper, address, region codes, licence and scope. org.json
 * parses the response into code, msg and a boolean data field. Only code decides which callback
 * runs, and success carries no payload.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastadMissionIndex;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastadMissionIndex {
    private Context context;
    private Interface_OnPoastadMissionIndex interface_onPoastadMissionIndex;
    /**
     * Boolean "data" from the last response; it is read from the body but not passed to the
     * listener.
     */
    private boolean data;
    private int code;
    private String msg;

    public Web_OnPoastadMissionIndex(Context context, Interface_OnPoastadMissionIndex interface_onPoastadMissionIndex) {
        this.context = context;
        this.interface_onPoastadMissionIndex = interface_onPoastadMissionIndex;
    }

    public void onPoastadMissionIndex(String shop_name, String mobile, String shop_keeper,
                                      String address, int provinceCodes,
                                      int cityCodes, int districtCodes,
                                      String business_licence, String scope) {
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("shop_name", shop_name);
        httpUtil.setParameter("mobile", mobile);
        httpUtil.setParameter("shop_keeper", shop_keeper);
        httpUtil.setParameter("address", address);
        // The int region codes go out as decimal text; districtCodes is sent under the key
        // "region".
        httpUtil.setParameter("province",""+provinceCodes);
        httpUtil.setParameter("city", ""+cityCodes);
        httpUtil.setParameter("region",""+ districtCodes);
        // business_licence and scope are passed as given, with no null check.
        httpUtil.setParameter("business_licence", business_licence);
        httpUtil.setParameter("scope", scope);
        httpUtil.postToken(context, "https://store.example/api/admission/index", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                try {
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    msg = object.getString("msg");
                    // getBoolean accepts true/false or the strings "true"/"false" and throws on
                    // anything else. A response with code 1 but a null or numeric data is
                    // therefore reported as a failure with its msg.
                    data = object.getBoolean("data");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    // Forcing code to 0 sends every parse error to the failure branch.
                    code = 0;
                }
                if (code == 1) {
                    interface_onPoastadMissionIndex.onPoastadMissionIndexSuccess();
                } else {
                    interface_onPoastadMissionIndex.onPoastadMissionIndexFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastadMissionIndex.onPoastadMissionIndexFailde(error);
            }
        });
    }
}
