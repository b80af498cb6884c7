/*
 * Asks the history-delete endpoint to remove one history entry by id and reports either a plain
 * success or a failure message to the listener. The reply's code is read with org.json. Code 1
 * means success, other codes pass the server msg, and a reply that cannot be parsed passes the
 * exception text. No parsed values are kept in fields, so each call stands on its own.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastHistoryDelete;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastHistoryDelete {
    private Context context;
    private Interface_OnPoastHistoryDelete interface_onPoastHistoryDelete;

    public Web_OnPoastHistoryDelete(Context context, Interface_OnPoastHistoryDelete interface_onPoastHistoryDelete) {
        this.context = context;
        this.interface_onPoastHistoryDelete=interface_onPoastHistoryDelete;
    }

    public void OnPoastHistoryDelete(String id){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("id",id+"");
        httpUtil.postToken(context, "https://api.shop.example/api/history/delete", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply missing code makes getInt throw, which lands in the catch below
                    // rather than in the else branch.
                    if (jsonObject.getInt("code") == 1) {
                        interface_onPoastHistoryDelete.OnPoastHistoryDeleteSuccess();
                    } else {
                        interface_onPoastHistoryDelete.OnPoastHistoryDeleteFailde(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    interface_onPoastHistoryDelete.OnPoastHistoryDeleteFailde(e.toString());
                }
            }

            @Override
            public void failed(String error) {
                // Transport errors use the same failure callback as server rejections, so the
                // listener cannot tell them apart by callback.
                interface_onPoastHistoryDelete.OnPoastHistoryDeleteFailde(error);
            }
        });
    }
}
