/*
 * Two callbacks: success takes a list of Store.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Store;

import java.util.List;

public interface Interface_OnPoastShopsLists {
    void onPoastShopsListsSuccess(List<Store.DataBean> dataBeen);

    void onPoastShopsListsFailde(String errorMessage);
}
