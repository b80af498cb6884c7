/*
 * Loads the details of one goods specification from the specinfo endpoint and passes them to an
 * Interface_OnPoastBusinessSpecinfo listener. The reply is parsed twice. org.json pulls eleven
 * scalar values out of the data object, and Gson maps the whole reply onto Specinfo to get
 * price_lists as typed beans. The listener receives the scalars and the list only when code is 1
 * and the org.json pass finishes; otherwise it gets the message.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Specinfo;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessSpecinfo;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品规格详情
 */
public class Web_OnPoastBusinessSpecinfo {
    private Context context;
    private Interface_OnPoastBusinessSpecinfo interface_onPoastBusinessSpecinfo;
    private int code;
    private String data;
    private String msg;
    /**
     * Price-list entries from data.price_lists, filled by the Gson pass rather than by org.json.
     */
    private List<Specinfo.DataBean.PriceListsBean> listBeen;
    private String name ;//规格名称
    private String id;
    private String goods_id ;//商品ID
    private String is_step ;//是否阶梯价格
    private String price ;//价格
    private String stock;//库存
    private String is_show ;//是否上架
    private String goods_name;
    private String goods_img;//商品图片路径
    private String sales_sum ;//销量
    private String cat_name ;//分类名称

    public Web_OnPoastBusinessSpecinfo(Context context, Interface_OnPoastBusinessSpecinfo interface_onPoastBusinessSpecinfo) {
        this.context = context;
        this.interface_onPoastBusinessSpecinfo = interface_onPoastBusinessSpecinfo;
    }

    public void onPoastBusinessSpecinfo(String spec_id) {
        HttpUtil httpUtil = new HttpUtil();
        // spec_id is passed without the "" + concatenation used for parameters in the other
        // requests here, so a null reaches setParameter as null rather than as "null".
        httpUtil.setParameter("spec_id", spec_id);
        httpUtil.postToken(context, "https://shop-api.example/api/business/specinfo", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa", result);
                try {
                    JSONObject obj = new JSONObject(result.toString());
                    code = obj.getInt("code");
                    msg = obj.getString("msg");
                    data = obj.getString("data");

                    // Each key below must exist in data; the first missing one throws, which skips
                    // the remaining fields and the Gson pass.
                    JSONObject object = new JSONObject(data.toString());
                    name = object.getString("name");
                    id = object.getString("id");
                    goods_id = object.getString("goods_id");
                    is_step = object.getString("is_step");
                    price = object.getString("price");
                    stock = object.getString("stock");
                    is_show = object.getString("is_show");
                    goods_name = object.getString("goods_name");
                    goods_img = object.getString("goods_img");
                    sales_sum = object.getString("sales_sum");
                    cat_name = object.getString("cat_name");

                    Gson gson = new Gson();
                    // Gson parses the full reply rather than just data, because Specinfo models
                    // the whole envelope and getData() walks down to price_lists.
                    Specinfo specinfo = gson.fromJson(result, Specinfo.class);
                    listBeen = specinfo.getData().getPrice_lists();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Fields assigned before the error keep their new values, while the failure
                    // callback still runs because code is 0.
                    code = 0;
                }

                if (code == 1) {

                    // The arguments go out as name, id, goods_id, is_step, price, stock, is_show,
                    // goods_name, goods_img, sales_sum, cat_name, then the list. All are strings
                    // except the last, so the order must match the listener.
                    interface_onPoastBusinessSpecinfo.OnPoastBusinessSpecinfoSuccess(name,id,goods_id,is_step,

                            price,stock,is_show,goods_name,goods_img,

                            sales_sum,cat_name,listBeen);
                } else {
                    interface_onPoastBusinessSpecinfo.OnPoastBusinessSpecinfoFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessSpecinfo.OnPoastBusinessSpecinfoFailde(error);
            }
        });
    }
}
