/*
 * Fetches one group-buy activity's details by posting act_id to bulk/info through
 * HttpUtil.postToken, then reports to the Interface_OnPoastBulkInfo listener given at
 * construction. The success callback parses the JSON body with org.json into instance fields. It
 * then calls either the listener's success method with all twenty-five parsed values or its
 * failure method with the server's msg. A transport failure goes straight to the failure method
 * with HttpUtil's error text. Each call builds its own HttpUtil, but parsed values live in fields
 * shared by every call on the same instance.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBulkInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastBulkInfo {
    private Context context;
    /**
     * These are fields rather than locals so the anonymous callback can write them, and they keep
     * the last stored values between calls.
     */
    private int code,id, shop_id, goods_id, num, is_finish, max_num, order_id, quantity;
    private String msg, goods_spec, goods_name, goods_img, goods_remark, title, description, price_pre, pay_money_pre, add_id,
            pid, cid, rid, pname, cname, rname, address, mobile;
    private Interface_OnPoastBulkInfo interface_onPoastBulkInfo;

    public Web_OnPoastBulkInfo(Context context, Interface_OnPoastBulkInfo interface_onPoastBulkInfo) {
        this.context = context;
        this.interface_onPoastBulkInfo = interface_onPoastBulkInfo;

    }



    public void OnPoastBulkInfo(String act_id) {
        HttpUtil httpUtil=new HttpUtil();
        // String concatenation turns a null act_id into the text "null" rather than throwing.
        httpUtil.setParameter("act_id",""+act_id);
        httpUtil.postToken(context, "https://shop-api.example/api/bulk/info", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    code=jsonObject.getInt("code");
                    msg=jsonObject.getString("msg");
                    // data is read as a string and reparsed, so it must hold a JSON object; any
                    // missing key or wrong type below throws JSONException.
                    String data=jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(data.toString());
                    id = jsonObject1.getInt("id");
                    shop_id = jsonObject1.getInt("shop_id");
                    goods_id = jsonObject1.getInt("goods_id");
                    goods_spec = jsonObject1.getString("goods_spec");
                    goods_name = jsonObject1.getString("goods_name");
                    goods_img = jsonObject1.getString("goods_img");
                    goods_remark = jsonObject1.getString("goods_remark");
                    title = jsonObject1.getString("title");
                    description = jsonObject1.getString("description");
                    num = jsonObject1.getInt("num");
                    price_pre = jsonObject1.getString("price_pre");
                    is_finish = jsonObject1.getInt("is_finish");
                    max_num = jsonObject1.getInt("max_num");
                    order_id = jsonObject1.getInt("order_id");
                    quantity = jsonObject1.getInt("quantity");
                    pay_money_pre = jsonObject1.getString("pay_money_pre");
                    add_id = jsonObject1.getString("add_id");
                    pid = jsonObject1.getString("pid");
                    cid = jsonObject1.getString("cid");
                    rid = jsonObject1.getString("rid");
                    pname = jsonObject1.getString("pname");
                    cname = jsonObject1.getString("cname");
                    rname = jsonObject1.getString("rname");
                    address = jsonObject1.getString("address");
                    mobile = jsonObject1.getString("mobile");

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any parse error forces the failure branch: {"code":1,"msg":"ok","data":{}}
                    // throws on the missing "id", so code becomes 0 and the listener gets "ok"
                    // instead of success.
                    code = 0;
                }
                if (code==1){
                    interface_onPoastBulkInfo.onPoastBulkInfoSuccess(id,shop_id,goods_id,goods_spec,goods_name,goods_img,goods_remark,title,description,
                    num,price_pre,is_finish,max_num,order_id,quantity,pay_money_pre,add_id,pid,cid,rid,pname,cname,rname,address,mobile);
                }else {
                    // Reached for any server code other than 1 or after a parse error; msg is
                    // whatever value was last stored in the field.
                    interface_onPoastBulkInfo.onPoastBulkInfoFailde(msg);
                }

            }

            @Override
            public void failed(String error) {
                interface_onPoastBulkInfo.onPoastBulkInfoFailde(error);
            }
        });

    }


}
