/*
 * Three callbacks: a plain String, a list of FindLists.DataBean entries and an error message each
 * reach a separate method.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.FindLists;

import java.util.List;

public interface Interface_OnPoastFindLists {
    void onPoastFindListsNullSuccess(String data);

    void onPoastFindListsSuccess(List<FindLists.DataBean> data);

    void onPoastFindListsFailde(String errorMessage);
}
