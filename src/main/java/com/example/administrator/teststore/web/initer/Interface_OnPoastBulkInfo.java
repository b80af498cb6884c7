/*
 * Callback for a bulk info request. Success gets the record flattened into separate arguments and
 * failure gets a message, so callers must keep the argument order exactly.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBulkInfo {
    void onPoastBulkInfoSuccess(int id, int shop_id, int goods_id, String goods_spec, String goods_name, String goods_img, String goods_remark, String title, String description, int num, String price_pre, int is_finish, int max_num, int order_id, int quantity, String pay_money_pre, String add_id, String pid, String cid, String rid, String pname, String cname, String rname, String address, String mobile);

    void onPoastBulkInfoFailde(String errorMessage);
}
