/*
 * Posts a shop id to the find follow endpoint and reports only success or failure, with no data
 * passed on success. The reply's code field alone picks the callback. It uses
 * Interface_OnPoastFollowOperation, the same listener type as Web_OnPoastFollowOperation, so one
 * listener can serve both requests.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastFollowOperation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺发布关注
 */
public class Web_OnPoastFindIsFollow {
    private Interface_OnPoastFollowOperation interface_onPoastFollowOperation;
    private Context context;

    public Web_OnPoastFindIsFollow(Context context,Interface_OnPoastFollowOperation onPoastFollowOperation){
        this.context =context;
        interface_onPoastFollowOperation=onPoastFollowOperation;
    }
    public void onPoastFindIsFollow(String  id){
        HttpUtil httpUtil = new HttpUtil();
        // The key sent is shopId, filled from the id argument; ""+ turns null into "null".
        httpUtil.setParameter("shopId",""+id);
        httpUtil.postToken(context, "https://shop-api.example/api/find/isFollow", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                Log.e("发现关注",s);
                try {
                    // The code is checked straight from the parsed object, and msg is read only on
                    // the failure branch. If the body is not JSON, lacks code, or has a non-1 code
                    // with no msg, the call throws and the exception text goes to the failure
                    // callback.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 1) {
                        interface_onPoastFollowOperation.onPoastFollowOperationSuccess();
                    } else {
                        interface_onPoastFollowOperation.onPoastFollowOperationFailde(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    interface_onPoastFollowOperation.onPoastFollowOperationFailde(e.toString());
                }
            }

            @Override
            public void failed(String s) {
                // The request failure text is forwarded unchanged.
                interface_onPoastFollowOperation.onPoastFollowOperationFailde(s);
            }
        });
    }
}
