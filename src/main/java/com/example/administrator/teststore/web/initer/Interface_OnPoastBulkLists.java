/*
 * Callback for a bulk list request: success gets the BulkLists.DataBean.ListsBean entries, failure
 * an error message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.BulkLists;

import java.util.List;

public interface Interface_OnPoastBulkLists {
    void onPoastBulkListsSuccess(List<BulkLists.DataBean.ListsBean> lists);

    void onPoastBulkListsFailde(String errorMessage);
}
