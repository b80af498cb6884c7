/*
 * Requests the city list from the public city endpoint, optionally narrowed by a parent_code, and
 * passes the decoded list to the Interface_OnPoastSite listener. Each call builds its own
 * HttpUtil. The reply is decoded with Gson into Site, and its code picks the success or failure
 * callback.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Site;
import com.example.administrator.teststore.uit.CheckEmptyUtils;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastSite;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastSite {
    private Context context;
    private Interface_OnPoastSite interface_onPoastSite;

    public Web_OnPoastSite(Context context, Interface_OnPoastSite interface_onPoastSite) {
        this.context = context;
        this.interface_onPoastSite = interface_onPoastSite;
    }

    public void onPoastSite(String parent_code) {
        HttpUtil util = new HttpUtil();
        // When CheckEmptyUtils.isEmpty reports parent_code as empty, the parameter is left out of
        // the request entirely rather than sent blank.
        if (!CheckEmptyUtils.isEmpty(parent_code)) {
            util.setParameter("parent_code", parent_code);
        }
        util.postToken(context, "https://shop.example/api/public/city", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                Gson gson = new Gson();
                Site site = null;
                try {
                    site = gson.fromJson(result, Site.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // An empty body or malformed JSON leaves site null, and the listener receives the
                // raw body as the failure message.
                if (site == null) {
                    interface_onPoastSite.OnPoastSiteFailde(result);
                    return;
                }
                List<Site.DataBean> data = site.getData();
                // Only code 1 is success. The list is passed on only then, and it can be null when
                // the reply has no data.
                if (site.getCode() == 1) {
                    interface_onPoastSite.OnPoastSiteSuccess(data);
                } else {
                    interface_onPoastSite.OnPoastSiteFailde(site.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastSite.OnPoastSiteFailde(error);
            }
        });
    }


}
