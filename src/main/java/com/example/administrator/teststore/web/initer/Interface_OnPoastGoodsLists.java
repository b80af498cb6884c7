/*
 * Five callbacks over Adlists.DataBean: lists of AdBean, RecBean, HotBean and BannerBean entries
 * each go to their own method, and failure passes an error message. An implementer must supply all
 * five, even for lists it does not use.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Adlists;

import java.util.List;

public interface Interface_OnPoastGoodsLists {
    void onOnPoastGoodsBestBeanListsSuccess(List<Adlists.DataBean.AdBean> adBeen);

    void onOnPoastGoodsBestRecBeanListsSuccess(List<Adlists.DataBean.RecBean> recBeen);

    void onOnPoastGoodsHotBeanListsSuccess(List<Adlists.DataBean.HotBean> hotBeen);

    void onOnPoastGoodsNewBeanListsSuccess(List<Adlists.DataBean.BannerBean> bannerBean);

    void onOnPoastGoodsListsFailde(String errorMessage);
}
