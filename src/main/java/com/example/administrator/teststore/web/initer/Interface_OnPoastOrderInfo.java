/*
 * Four callbacks over OrderInfo.DataBean: the DataBean itself, a list of its GoodsBean entries and
 * its ShopBean each have their own method, and failure gets an error message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.OrderInfo;

import java.util.List;

public interface Interface_OnPoastOrderInfo {
    void onPoastOrderDataSuccess(OrderInfo.DataBean data);

    void onPoastOrderInfoGoodsBeanSuccess(List<OrderInfo.DataBean.GoodsBean> goodsBeen);

    void onPoastOrderInfoSuccess(OrderInfo.DataBean.ShopBean shopBean);

    void onPoastOrderInfoFailde(String errorMessage);
}
