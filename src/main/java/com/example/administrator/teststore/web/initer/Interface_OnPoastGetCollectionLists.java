/*
 * Two callbacks: success receives a list of Collect.DataBean entries, and failure receives an
 * error message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Collect;

import java.util.List;

public interface Interface_OnPoastGetCollectionLists {
    void onPoastGetCollectionListsSuccess(List<Collect.DataBean> data);

    void onPoastGetCollectionListsFailde(String errorMessage);
}
