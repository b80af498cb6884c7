/*
 * Requests one page of a goods list, filtered by name and date, from the business goods-list
 * endpoint. The reply is read with org.json for code, msg and data. When code is 1, the data text
 * chooses between two success paths: an empty array gets its own callback, and anything else is
 * parsed again with Gson into GoosList beans. Any other code, or a reply that cannot be read, ends
 * in the failure callback with msg. code, msg and data are fields shared by every call on the same
 * instance.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.GoosList;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastGooslist;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastGooslist {
    private Context context;
    private Interface_OnPoastGooslist interface_onPoastGooslist;
    private int code;
    private String data,msg;

    public Web_OnPoastGooslist(Context context,Interface_OnPoastGooslist interface_onPoastGooslist) {
        this.context = context;
        this.interface_onPoastGooslist=interface_onPoastGooslist;
    }

    public void onPoastGooslist(String goods_name, String datetime, int page){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("goods_name",goods_name);
        httpUtil.setParameter("datetime",datetime);
        // The page number is sent as its decimal text; for example, page 3 becomes "3".
        httpUtil.setParameter("page",page+"");
        httpUtil.postToken(context, "https://api.shop.example/api/business/goodslists", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("商品列表",result);

                try {
                    // If parsing fails, code is set to 0 so the reply goes to the failure callback.
                    JSONObject jsonObject = new JSONObject(result.toString());
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    // getString returns the data array as JSON text. A reply without a data key
                    // throws here, so it counts as a failure even with code 1.
                    data = jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }
                if(code==1){
                    // an empty array means no goods on this page
                    if ("[]".equals(data)){
                        interface_onPoastGooslist.OnPoastGooslistNullSuccess(data);
                    }else{
                        Gson gson = new Gson();
                        // Gson parses the full reply, not the data string, so GoosList's data list
                        // maps from the same array that was just checked.
                        GoosList goosList = gson.fromJson(result, GoosList.class);
                        List<GoosList.DataBean> dataBeen = goosList.getData();
                        interface_onPoastGooslist.OnPoastGooslistSuccess(dataBeen);
                    }
                }
                else{
                    // If parsing failed before msg was read, this passes the msg left by an
                    // earlier call, or null on the first call.
                    interface_onPoastGooslist.OnPoastGooslistFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastGooslist.OnPoastGooslistFailde(error);
            }
        });
    }
}
