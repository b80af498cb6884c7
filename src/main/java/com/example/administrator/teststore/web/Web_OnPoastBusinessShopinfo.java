/*
 * Fetches the business's shop profile from the shopinfo endpoint and passes it to an
 * Interface_OnPoastBusinessShopinfo listener. The constructor stores the context and the listener.
 * onPoastBusinessShopinfo then posts a request with no parameters through HttpUtil.postToken. The
 * callback parses the JSON reply into the instance fields and calls either the success method with
 * fourteen strings or the failure method with a message. A reply counts as success only when code
 * is 1 and every data key read below is present.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessShopinfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastBusinessShopinfo {
    private Context context;
    private Interface_OnPoastBusinessShopinfo interface_onPoastBusinessShopinfo;
    /**
     * Set from the reply's code, where 1 means success; any JSON parse error forces it to 0 so the
     * failure path runs.
     */
    private int code;
    private String data;
    private JSONObject object;
    private String id;
    private String shop_name; //店铺名称
    private String logo;//logo路径
    private String address;//所在地址
    private String shop_keeper;//负责人
    private String mobile;//手机号
    private String business_licence;//营业执照图片路径
    private String status;//状态
    private String pname;
    private String cname;
    private String rname;
    private String follownum;//店铺收藏数量
    private String hisnum;//店铺浏览量
    private String total;
    private String msg;
    public Web_OnPoastBusinessShopinfo(Context context, Interface_OnPoastBusinessShopinfo interface_onPoastBusinessShopinfo) {
        this.context = context;
        this.interface_onPoastBusinessShopinfo = interface_onPoastBusinessShopinfo;
    }

    /**
     * Each call builds a fresh HttpUtil, but parsed values land in this object's fields, so a
     * later reply overwrites the values of an earlier one.
     */
    public void onPoastBusinessShopinfo() {
        HttpUtil httpUtil = new HttpUtil();

        httpUtil.postToken(context, "https://shop-api.example/api/business/shopinfo", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");
                    // getString returns data as text, and it is parsed again here as an object; if
                    // it is not an object, or any key below is missing, JSONException jumps
                    // straight to the catch.
                    object = new JSONObject(data.toString());
                    id = object.getString("id");
                    shop_name = object.getString("shop_name");
                    logo = object.getString("logo");
                    address = object.getString("address");
                    shop_keeper = object.getString("shop_keeper");
                    mobile = object.getString("mobile");
                    business_licence = object.getString("business_licence");
                    status = object.getString("status");
                    pname = object.getString("pname");
                    cname = object.getString("cname");
                    rname = object.getString("rname");
                    follownum = object.getString("follownum");
                    hisnum = object.getString("hisnum");
                    total = object.getString("total");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Forcing 0 sends a partly parsed reply to the failure callback, where msg
                    // holds the server text only if it was read before the error.
                    code = 0;
                }

                if (code == 1) {
                    // All fourteen arguments are plain strings, so the compiler cannot catch a
                    // swap; the order must match the listener's parameter order.
                    interface_onPoastBusinessShopinfo.onPoastBusinessShopinfoSuccess(id,shop_name,logo,address,shop_keeper,mobile,business_licence,
                    status,pname,cname,rname,follownum,hisnum,total);
                } else {
                    interface_onPoastBusinessShopinfo.onPoastBusinessShopinfoFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                // Transport errors use the same failure method as a server code other than 1.
                interface_onPoastBusinessShopinfo.onPoastBusinessShopinfoFailde(error);
            }
        });
    }
}
