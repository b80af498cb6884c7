/*
 * Two callbacks: success takes a list of Attention.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Attention;

import java.util.List;

public interface Interface_OnPoastFollowLists {
    void OnPoastFollowListsSuccess(List<Attention.DataBean> data);

    void OnPoastFollowListsFailde(String errorMessage);
}
