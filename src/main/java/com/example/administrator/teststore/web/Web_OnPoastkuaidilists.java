/*
 * Fetches one page of express company entries, optionally filtered by name, and hands the list to
 * the listener. org.json first checks the body for code and msg. On code 1, Gson parses the whole
 * response again into a Kuaidi, whose data list is passed on.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Kuaidi;
import com.example.administrator.teststore.uit.CheckEmptyUtils;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastkuaidilists;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastkuaidilists {
    private Context context;
    private Interface_OnPoastkuaidilists interface_onPoastkuaidilists;
    /**
     * Holds the data text of the last response; the Gson step below reads the full result instead.
     */
    private String data;
    private int code;
    private String msg;

    public Web_OnPoastkuaidilists(Context context, Interface_OnPoastkuaidilists interface_onPoastkuaidilists) {
        this.context = context;
        this.interface_onPoastkuaidilists = interface_onPoastkuaidilists;
    }

    public void OnPoastkuaidilists(int page,String name){
        HttpUtil httpUtil=new HttpUtil();
        // page is sent as decimal text, for example 2 becomes "2".
        httpUtil.setParameter("page", ""+page);
        // The name key is added only when CheckEmptyUtils reports the name as non-empty, so a
        // blank search sends no name parameter at all.
        if(!CheckEmptyUtils.isEmpty(name)){
        httpUtil.setParameter("name", ""+name);}
        httpUtil.postToken(context, "https://store.example/api/business/kuaidilists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("快递公司查询",result);
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    // getString throws if "data" is missing, which sends a code-1 response without
                    // data to the failure branch.
                    data = obj.getString("data");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    code = 0;
                }
                if (code == 1) {
                    Gson gson=new Gson();
                    // Gson maps the full envelope here rather than the data text, because Kuaidi
                    // exposes the data list through getData.
                    Kuaidi kuaidi=gson.fromJson(result,Kuaidi.class);
                    List<Kuaidi.DataBean> dataBean=kuaidi.getData();
                    interface_onPoastkuaidilists.onPoastkuaidilistsSuccess(dataBean);
                } else {
                    interface_onPoastkuaidilists.onPoastkuaidilistsFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastkuaidilists.onPoastkuaidilistsFailde(error);
            }
        });
    }
}
