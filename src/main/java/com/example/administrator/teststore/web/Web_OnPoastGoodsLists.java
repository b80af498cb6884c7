/*
 * Loads the home-page content from the index endpoint in one request with no parameters set here.
 * It parses the reply with Gson into Adlists and splits its data into banner, ad, hot and
 * recommended lists for the listener. A reply that Gson cannot read, or reads as null, goes to the
 * failure callback as the raw text. A parsed reply with a code other than 1 sends its msg instead,
 * and transport errors go to the same failure callback.
 */
package com.example.administrator.teststore.web;

import android.content.Context;
import android.util.Log;

import com.example.administrator.teststore.entity.Adlists;
import com.example.administrator.teststore.uit.HttpUtil;
import com.example.administrator.teststore.web.initer.Interface_OnPoastGoodsLists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Web_OnPoastGoodsLists {
    private Context context;
    private Interface_OnPoastGoodsLists interface_onPoastGoodsLists;
    private int code;
    private String data,msg;


    public Web_OnPoastGoodsLists(Context context,Interface_OnPoastGoodsLists interface_onPoastGoodsLists) {
        this.context = context;
        this.interface_onPoastGoodsLists=interface_onPoastGoodsLists;
    }

    public void onPoastGoodsLists(){
        HttpUtil httpUtil = new HttpUtil();
        httpUtil.postToken(context, "https://api.shop.example/api/index/index", new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                Log.e("首页信息",result);
                Gson gson = new Gson();
                // adlists stays null if parsing throws, and Gson also returns null for an empty
                // body, so both cases reach the null check below.
                Adlists adlists = null;
                try {
                    adlists = gson.fromJson(result, Adlists.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (adlists == null) {
                    interface_onPoastGoodsLists.onOnPoastGoodsListsFailde(result);
                    return;
                }
                if (adlists.getCode()==1){
                    List<Adlists.DataBean.BannerBean> bannerBean = adlists.getData().getBanner();
                    List<Adlists.DataBean.AdBean> adBeen = adlists.getData().getAd();
                    List<Adlists.DataBean.HotBean> hotBeen = adlists.getData().getHot();
                    List<Adlists.DataBean.RecBean> recBeen = adlists.getData().getRec();
                    // The banner list is delivered through the New callback and the ad list
                    // through the Best callback. The four calls run in this order, one list each.
                    interface_onPoastGoodsLists.onOnPoastGoodsNewBeanListsSuccess(bannerBean);
                    interface_onPoastGoodsLists.onOnPoastGoodsHotBeanListsSuccess(hotBeen);
                    interface_onPoastGoodsLists.onOnPoastGoodsBestBeanListsSuccess(adBeen);
                    interface_onPoastGoodsLists.onOnPoastGoodsBestRecBeanListsSuccess(recBeen);

                }
                else{
                    interface_onPoastGoodsLists.onOnPoastGoodsListsFailde(adlists.getMsg());
                }
            }

            @Override
            public void failed(String error) {
                interface_onPoastGoodsLists.onOnPoastGoodsListsFailde(error);
            }
        });
    }
}
