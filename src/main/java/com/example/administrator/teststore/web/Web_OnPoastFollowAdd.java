/*
 * Adds a follow for the given id and reports plain success or failure to
 * Interface_OnPoastFollowAdd. Only the id is sent as a parameter. The reply's code decides the
 * callback, and nothing from the reply body is passed on success.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastFollowAdd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注
 */
public class Web_OnPoastFollowAdd {
    private Context context;
    private Interface_OnPoastFollowAdd interface_onPoastFollowAdd;
    public Web_OnPoastFollowAdd(Context context, Interface_OnPoastFollowAdd onPoastFollowAdd){
        this.context =context;
        interface_onPoastFollowAdd=onPoastFollowAdd;
    }

    public void onPoastFollowAdd(String teks,String id){
        HttpUtil httpUtil=new HttpUtil();
        // ""+ turns a null id into "null".
        httpUtil.setParameter("id",""+id);
        httpUtil.postToken(context, "https://shop-api.example/api/follow/add", new HttpUtil.CallBack() {
            @Override
            public void success(String s) {
                //成功
                Log.e("aa", s);
                try {
                    // The code is read straight from the parsed object, and msg is looked up only
                    // when the code is not 1.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 1) {
                        interface_onPoastFollowAdd.onPoastFollowAddSuccess();
                    } else {
                        interface_onPoastFollowAdd.onPoastFollowAddFailde(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // The JSONException text becomes the failure message, for example when the
                    // body is not JSON, has no code, or has a non-1 code with no msg.
                    interface_onPoastFollowAdd.onPoastFollowAddFailde(e.toString());
                }
            }

            @Override
            public void failed(String s) {
                // Request failures use the same failure callback.
                interface_onPoastFollowAdd.onPoastFollowAddFailde(s);
            }
        });
    }
}
