/*
 * Two callbacks: success takes a list of FindIndex.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.FindIndex;

import java.util.List;

public interface Interface_OnPoastFindIndex {
    void onPoastFindIndexSuccess(List<FindIndex.DataBean> data);

    void onPoastFindIndexFailde(String errorMessage);
}
