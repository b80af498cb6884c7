/*
 * Two callbacks: success takes a list of Search.DataBean entries, and failure takes an error
 * message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Search;

import java.util.List;

public interface Interface_OnPoastPublicSearch {
    void onPoastPublicSearchSuccess(List<Search.DataBean> data);

    void onPoastPublicSearchFailde(String errorMessage);
}
