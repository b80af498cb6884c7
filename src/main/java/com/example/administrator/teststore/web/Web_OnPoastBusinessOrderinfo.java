package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.OrdeGoodsLists;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastBusinessOrderinfo;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;

public class Web_OnPoastBusinessOrderinfo {

    private String datas;
    private Interface_OnPoastBusinessOrderinfo interface_onPoastBusinessOrderinfo;
    private Context context;
    private int code;
    private String msg;
    //订单id
    private int id;
    //订单编号
    private String trade_sn;
    //店铺订单编号
    private String trade_sn_shop;
    //订单金额
    private String price;
    //订单状态
    private String status;
    //用户姓名
    private String name;
    //用户手机
    private String mobile;
    //付款方式
    private int payment_id;
    //备注
    private String user_comment;
    //快递公司
    private String express_company;
    //快递单号
    private String express_no;
    //付款时间
    private String pay_time;
    //商品列表
    private List<OrdeGoodsLists.DataBean.GoodsListsBean> ordegood;
    //商品总数量
    private String goods_sum;


    public Web_OnPoastBusinessOrderinfo(Context context,Interface_OnPoastBusinessOrderinfo interface_onPoastBusinessOrderinfo) {
        this.context = context;
        this.interface_onPoastBusinessOrderinfo = interface_onPoastBusinessOrderinfo;
    }

    public void onPoastBusinessOrderinfo(String order_id){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.setParameter("order_id",""+order_id);
        httpUtil.postToken(context, "https://shop.example/api/business/orderinfo", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("订单详情", result);
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result.toString());
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    datas = jsonObject.getString("data");
                    org.json.JSONObject jsonObject1 = new org.json.JSONObject(datas.toString());
                    id = jsonObject1.getInt("id");
                    trade_sn = jsonObject1.getString("trade_sn");
                    trade_sn_shop = jsonObject1.getString("trade_sn_shop");
                    price = jsonObject1.getString("price");
                    status = jsonObject1.getString("status");
                    name = jsonObject1.getString("name");
                    mobile = jsonObject1.getString("mobile");
                    payment_id = jsonObject1.getInt("payment_id");
                    user_comment = jsonObject1.getString("user_comment");
                    express_company = jsonObject1.getString("express_company");
                    express_no = jsonObject1.getString("express_no");
                    pay_time = jsonObject1.getString("pay_time");
                    jsonObject1.getString("goods_lists");
                    Gson gson = new Gson();
                    OrdeGoodsLists ordeGoodsLists = gson.fromJson(result, OrdeGoodsLists.class);
                    OrdeGoodsLists.DataBean dataBean = ordeGoodsLists.getData();
                    ordegood = dataBean.getGoods_lists();
                    goods_sum = jsonObject1.getString("goods_sum");

                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                if(code == 1){
                    interface_onPoastBusinessOrderinfo.onPoastBusinessOrderinfoSuccess(id,trade_sn,trade_sn_shop,price,status,name,mobile,payment_id,user_comment,express_company,express_no,pay_time,ordegood,goods_sum);
                }else{
                    interface_onPoastBusinessOrderinfo.onPoastBusinessOrderinfoFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastBusinessOrderinfo.onPoastBusinessOrderinfoFailde(error);
            }
        });
    }
}
