/*
 * Four callbacks over parts of Anorder.DataBean: the whole DataBean, its AddressBean, a list of
 * ShopinfoBean entries, and a failure taking an error message. An implementer must supply all
 * four.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Anorder;

import java.util.List;

public interface Interface_OnPoastCartFirmOrder {
    void onPoastCartFirmOrderAddPiceSuccess(Anorder.DataBean dataBean);

    void onPoastCartFirmOrderAddressSuccess(Anorder.DataBean.AddressBean address);

    void onPoastCartFirmOrderSuccess(List<Anorder.DataBean.ShopinfoBean> data);

    void onPoastCartFirmOrderFailde(String errorMessage);
}
