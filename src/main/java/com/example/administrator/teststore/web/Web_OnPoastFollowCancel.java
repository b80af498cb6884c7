/*
 * Cancels a follow for an id and reports success or failure. It reports through
 * Interface_OnPoastUserAddDelete rather than a follow-specific listener, so the caller must
 * implement OnPoastUserAddDeleteSuccess and OnPoastUserAddDeleteFailde. The server's code field
 * alone picks between them, and nothing from the reply body is passed on success.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastUserAddDelete;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消关注
 */
public class Web_OnPoastFollowCancel {
    private Context context;
    private Interface_OnPoastUserAddDelete interface_onPoastUserAddDelete;

    public Web_OnPoastFollowCancel(Context context, Interface_OnPoastUserAddDelete onPoastUserAddDelete){
        this.context = context;
        interface_onPoastUserAddDelete = onPoastUserAddDelete;
    }

    public void onPoastFollowCancel(String id){
        HttpUtil httpUtil = new HttpUtil();
        // ""+ turns a null id into the text "null".
        httpUtil.setParameter("id",""+id);
        httpUtil.postToken(context, "https://shop-api.example/api/follow/cancel", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                Log.e("aa", s);
                try {
                    // The code is checked on the parsed object, and msg is read only on the
                    // failure branch, so a success reply needs no msg.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 1) {
                        interface_onPoastUserAddDelete.OnPoastUserAddDeleteSuccess();
                    } else {
                        interface_onPoastUserAddDelete.OnPoastUserAddDeleteFailde(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // If the body is not JSON, or lacks code, or lacks msg on a non-1 code, the
                    // exception text is reported as the failure.
                    interface_onPoastUserAddDelete.OnPoastUserAddDeleteFailde(e.toString());
                }
            }

            @Override
            public void failed(String s) {
                // Transport failure text is forwarded unchanged.
                interface_onPoastUserAddDelete.OnPoastUserAddDeleteFailde(s);
            }
        });
    }
}
