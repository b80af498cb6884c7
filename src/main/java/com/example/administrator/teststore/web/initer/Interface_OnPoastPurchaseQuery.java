/*
 * Two callbacks: success takes one Release.DataBean, and failure takes an error message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Release;

public interface Interface_OnPoastPurchaseQuery {
    void onPoastPurchaseQuerySuccess(Release.DataBean dataBean);

    void onPoastPurchaseQueryFailde(String errorMessage);
}
