/*
 * Two callbacks: success takes a list of ShopsGoods.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.ShopsGoods;

import java.util.List;

public interface Interface_OnPoastShopsGoods {
    void onPoastShopsGoodsSuccess(List<ShopsGoods.DataBean> data);

    void onPoastShopsGoodsFailde(String errorMessage);
}
