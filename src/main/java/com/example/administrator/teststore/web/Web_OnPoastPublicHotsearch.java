/*
 * Loads the hot-search list. onPoastPublicHotsearch posts without parameters via
 * HttpUtil.postToken, and the callback maps the reply to a HotSearch with Gson. On code 1 the
 * listener's success method gets the data list. Otherwise its failure method gets the server msg,
 * the raw body when mapping fails, or the HttpUtil error. Nothing from a reply is stored on the
 * instance.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.HotSearch;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastPublicHotsearch;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastPublicHotsearch {
    private Context context;
    private Interface_OnPoastPublicHotsearch interface_onPoastPublicHotsearch;

    public Web_OnPoastPublicHotsearch(Context context, Interface_OnPoastPublicHotsearch interface_onPoastPublicHotsearch) {
        this.context = context;
        this.interface_onPoastPublicHotsearch = interface_onPoastPublicHotsearch;
    }

    public void onPoastPublicHotsearch() {
        HttpUtil httpUtil = new HttpUtil();


        String url = "https://api.store.example/api/public/hotsearch";
        httpUtil.postToken(context, url, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                // Gson maps the body directly; a body that is not JSON, or an empty one, goes to
                // onPoastPublicHotsearchFailde as it came.
                HotSearch hotSearch = null;
                try {
                    hotSearch = gson.fromJson(result, HotSearch.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (hotSearch == null) {
                    interface_onPoastPublicHotsearch.onPoastPublicHotsearchFailde(result);
                    return;
                }

                // The list is read before the code check, so on success it can still be null or
                // empty when the reply has no entries.
                List<HotSearch.DataBean> data = hotSearch.getData();

                // Example: {"code":1,"data":[]} reaches the success method with an empty list,
                // while {"code":0,"msg":"none"} sends "none" to the failure method.
                int code = hotSearch.getCode();
                if (code == 1) {
                    //方法回调
                    interface_onPoastPublicHotsearch.onPoastPublicHotsearchSuccess( data);

                } else {
                    //方法回调
                    interface_onPoastPublicHotsearch.onPoastPublicHotsearchFailde(hotSearch.getMsg());

                }
            }

            // Transport errors and non-1 codes both end in onPoastPublicHotsearchFailde.
            @Override
            public void failed(String error) {
                //方法回调
                interface_onPoastPublicHotsearch.onPoastPublicHotsearchFailde(error);

            }
        });
    }


}
