/*
 * Two callbacks: success gets a list of Commodity.DataBean.ListBean entries plus a String, and
 * failure gets an error message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Commodity;

import java.util.List;

public interface Interface_OnPoastTypeGoodsLists {
    void onPoastTypeGoodsListsSuccess(List<Commodity.DataBean.ListBean> listBeen, String data);

    void onPoastTypeGoodsListsFailde(String errorMessage);
}
