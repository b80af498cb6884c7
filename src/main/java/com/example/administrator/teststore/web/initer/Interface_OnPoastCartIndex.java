/*
 * Four callbacks over CartIndex: the lists of NotSellBean and SellBean entries each get their own
 * method, a plain String gets another, and failure gets an error message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.CartIndex;

import java.util.List;

public interface Interface_OnPoastCartIndex {
    void onPoastCartIndexNotSellBeanSuccess(List<CartIndex.DataBean.NotSellBean> notSellBeen);

    void onPoastCartIndexNullBeanSuccess(String data);

    void onPoastCartIndexSuccess(List<CartIndex.DataBean.SellBean> sellBeen);

    void onPoastCartIndexFailde(String errorMessage);
}
