/*
 * Two callbacks: success takes a list of History.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.History;

import java.util.List;

public interface Interface_OnPoastHistoryLists {
    void OnPoastHistoryListsSuccess(List<History.DataBean> data);

    void OnPoastHistoryListsFailde(String errorMessage);
}
