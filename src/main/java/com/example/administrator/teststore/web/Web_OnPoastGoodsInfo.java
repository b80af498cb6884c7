/*
 * Fetches one product's details by id from the goods-info endpoint and hands the parsed parts to
 * the caller's listener. The reply is first read with org.json to get code, msg and data and to
 * check that data holds an appr key. Only when code is 1 is it read again with Gson into
 * CommodityData. Success fans out to five listener calls, and any other outcome ends in the single
 * failure callback with the server msg or the transport error. The fields code, msg, data and appr
 * are shared by every call on one instance.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.CommodityData;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastGoodsInfo;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Web_OnPoastGoodsInfo {
    private Context context;
    private Interface_OnPoastGoodsInfo interface_onPoastGoodsInfo;
    private int code;
    private String data,appr,msg;
    public Web_OnPoastGoodsInfo(Context context,Interface_OnPoastGoodsInfo interface_onPoastGoodsInfo) {
        this.context = context;
        this.interface_onPoastGoodsInfo=interface_onPoastGoodsInfo;
    }

    public void onPoastGoodsInfo(String id){
        HttpUtil httpUtil = new HttpUtil();
        // id+"" turns the id into the string value HttpUtil takes as a parameter.
        httpUtil.setParameter("id",id+"");
        httpUtil.postToken(context, "https://api.shop.example/api/goods/info", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("aa",result);
                try {
                    // code, msg and data are fields; if parsing throws, code is set to 0 so the
                    // reply goes to the failure callback.
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.getInt("code");
                    msg = jsonObject.getString("msg");
                    data = jsonObject.getString("data");

                    // If data is not a JSON object, this throws after code is already set.
                    JSONObject obj = new JSONObject(data);
                    // A data object without an appr key also throws here, so a reply needs
                    // data.appr as well as code 1 to reach the success path.
                    appr = obj.getString("appr");
                } catch (JSONException e) {
                    e.printStackTrace();
                    code = 0;
                }

                if (code==1){
                    Gson gson = new Gson();
                    // Gson parses the whole reply a second time, so the listener gets typed beans
                    // rather than the org.json values read above.
                    CommodityData goods = gson.fromJson(result, CommodityData.class);
                    List<CommodityData.DataBean.ImgBean> imgBeen = goods.getData().getImg();
                    CommodityData.DataBean.ShopBean shopBeen = goods.getData().getShop();
                    List<CommodityData.DataBean.RecBean> recBeen = goods.getData().getRec();
                    List<CommodityData.DataBean.PriceListBean> ladderPriceBeen = goods.getData().getPrice_list();
                    // The listener calls run in a fixed order, all from the same parsed reply: the
                    // full data bean, then images, shop, recommendations and ladder prices.
                    interface_onPoastGoodsInfo.OnPoastGoodsInfoSuccess(goods.getData());
                    interface_onPoastGoodsInfo.OnPoastGoodsImageInfoSuccess(imgBeen);
                    interface_onPoastGoodsInfo.OnPoastGoodsShopBeanSuccess(shopBeen);
                    interface_onPoastGoodsInfo.OnPoastGoodsRecBeanSuccess(recBeen);
                    interface_onPoastGoodsInfo.OnPoastGoodsLadderPriceBeanSuccess(ladderPriceBeen);

                }else{
                    // If parsing failed before msg was read, this passes the msg left by an
                    // earlier call on this instance, or null on the first call.
                    interface_onPoastGoodsInfo.OnPoastGoodsInfoFailde(msg);
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastGoodsInfo.OnPoastGoodsInfoFailde(error);
            }
        });
    }
}
