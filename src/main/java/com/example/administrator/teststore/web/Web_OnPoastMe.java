/*
 * Sends profile changes to the user-profile endpoint: nickname, sex, birthday and avatar. Each one
 * is added as a parameter only when CheckEmptyUtils does not report it empty, so a call can carry
 * any subset of them. The reply's code decides the outcome: 1 calls the success callback, other
 * codes pass the server msg, and an unreadable reply passes the exception text.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.CheckEmptyUtils;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastMe;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastMe {
    private Context context;
    private Interface_OnPoastMe interface_onPoastMe;
    public Web_OnPoastMe(Context context,Interface_OnPoastMe interface_onPoastMe) {
        this.context = context;
        this.interface_onPoastMe=interface_onPoastMe;
    }

    public void onPoastMe(String alias,String sex,String birthday,String avatar){
        HttpUtil httpUtil = new HttpUtil();
        if (!CheckEmptyUtils.isEmpty(alias)){
            // The alias argument is sent under the server's user_nickname key.
            httpUtil.setParameter("user_nickname",alias);
        }
        if (!CheckEmptyUtils.isEmpty(sex+"")){
            httpUtil.setParameter("sex",sex+"");
        }
        if (!CheckEmptyUtils.isEmpty(birthday)){
            httpUtil.setParameter("birthday",birthday);
        }

        if (!CheckEmptyUtils.isEmpty(avatar)){
            httpUtil.setParameter("avatar",avatar);
        }

        httpUtil.postToken(context, "https://account.shop.example/public/api/user/profile/userInfo", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 1 counts as success. A missing code throws, and the exception text
                    // goes to the failure callback.
                    if (jsonObject.getInt("code") == 1) {
                        interface_onPoastMe.onPoastMeSuccess();
                    } else {
                        interface_onPoastMe.onPoastMeFailde(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    interface_onPoastMe.onPoastMeFailde(e.toString());
                }
            }

            @Override
            public void failed(String error) {
                // Transport errors reach the same failure callback as server rejections.
                interface_onPoastMe.onPoastMeFailde(error);
            }
        });
    }
}
