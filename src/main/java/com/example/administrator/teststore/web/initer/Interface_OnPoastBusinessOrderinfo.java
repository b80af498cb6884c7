/*
 * Callback for order details. Success gets the order flattened into separate arguments plus its
 * goods list and goods_sum, and failure gets a message. Many arguments share the String type, so
 * callers must keep their order.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.OrdeGoodsLists;

import java.util.List;

public interface Interface_OnPoastBusinessOrderinfo {
    void onPoastBusinessOrderinfoSuccess(int id, String trade_sn, String trade_sn_shop, String price, String status, String name, String mobile, int payment_id, String user_comment, String express_company, String express_no, String pay_time, List<OrdeGoodsLists.DataBean.GoodsListsBean> ordegood, String goods_sum);

    void onPoastBusinessOrderinfoFailde(String errorMessage);
}
