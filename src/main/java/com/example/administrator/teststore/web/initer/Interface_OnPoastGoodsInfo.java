/*
 * Six callbacks over CommodityData.DataBean: the DataBean itself, its ShopBean, and lists of its
 * ImgBean, PriceListBean and RecBean entries each arrive through a separate method, and failure
 * brings an error message. An implementer must supply all six.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.CommodityData;

import java.util.List;

public interface Interface_OnPoastGoodsInfo {
    void OnPoastGoodsImageInfoSuccess(List<CommodityData.DataBean.ImgBean> imgBeen);

    void OnPoastGoodsInfoSuccess(CommodityData.DataBean data);

    void OnPoastGoodsLadderPriceBeanSuccess(List<CommodityData.DataBean.PriceListBean> ladderPriceBeen);

    void OnPoastGoodsRecBeanSuccess(List<CommodityData.DataBean.RecBean> recBeen);

    void OnPoastGoodsShopBeanSuccess(CommodityData.DataBean.ShopBean shopBeen);

    void OnPoastGoodsInfoFailde(String errorMessage);
}
