/*
 * Two callbacks: success takes a list of HotSearch.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.HotSearch;

import java.util.List;

public interface Interface_OnPoastPublicHotsearch {
    void onPoastPublicHotsearchSuccess(List<HotSearch.DataBean> data);

    void onPoastPublicHotsearchFailde(String errorMessage);
}
