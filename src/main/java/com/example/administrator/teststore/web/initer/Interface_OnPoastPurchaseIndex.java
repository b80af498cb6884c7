/*
 * Two callbacks: success takes a list of PurchaseList.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.PurchaseList;

import java.util.List;

public interface Interface_OnPoastPurchaseIndex {
    void onPoastPurchaseIndexSuccess(List<PurchaseList.DataBean> data);

    void onPoastPurchaseIndexFailde(String errorMessage);
}
