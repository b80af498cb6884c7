/*
 * Sends a push registration id to the members API and keeps the parsed code, msg and data in
 * fields. No listener is involved, so callers get no result back. A transport failure is shown to
 * the user as a short Toast.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.example.administrator.teststore.uit.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastUserJpushsaveRegistrationId {
    private Context context;
    private String data;
    private int code;
    private String msg;

    public Web_OnPoastUserJpushsaveRegistrationId(Context context) {
        this.context = context;
    }

    public void onPoastUserJpushsaveRegistrationId(String registration_id) {
        HttpUtil httpUtil = new HttpUtil();
        // The "" prefix sends a null id as the text "null".
        httpUtil.setParameter("registration_id", "" + registration_id);
        httpUtil.postToken(context, "https://members.example/public/api/user/Jpush/saveRegistrationId", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                // Logs the raw response under a fixed tag.
                Log.e("极光绑定用户id", result);
                try {
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    msg = object.getString("msg");
                    // The parsed values are only stored in the fields.
                    data = object.getString("data");
                } catch (JSONException e1) {
                    // A parse error is only printed, and the fields keep whatever they held
                    // before.
                    e1.printStackTrace();
                }
            }

            @Override
            public void failed(String error) {
                // The stored context must be able to show a Toast when this callback runs.
                Toast.makeText(context,error,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
