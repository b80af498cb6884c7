/*
 * Callback for spec details: the spec's fields as Strings in a fixed order plus its PriceListsBean
 * list, or an error message. Both method names begin with a capital O.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Specinfo;

import java.util.List;

public interface Interface_OnPoastBusinessSpecinfo {
    void OnPoastBusinessSpecinfoSuccess(String name, String id, String goods_id, String is_step, String price, String stock, String is_show, String goods_name, String goods_img, String sales_sum, String cat_name, List<Specinfo.DataBean.PriceListsBean> listBeen);

    void OnPoastBusinessSpecinfoFailde(String errorMessage);
}
