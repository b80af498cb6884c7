/*
 * Six callbacks over Purchase.DataBean: lists of CancelBean, CompleteBean, NotbeginnBean,
 * OverdueBean and ProcessBean entries each reach a separate method, and failure gets an error
 * message. An implementer must supply all six, even for lists it ignores.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Purchase;

import java.util.List;

public interface Interface_OnPoastPurchaseLists {
    void onPoastPurchaseListsCanceSuccess(List<Purchase.DataBean.CancelBean> cancel);

    void onPoastPurchaseListsCompleteSuccess(List<Purchase.DataBean.CompleteBean> complete);

    void onPoastPurchaseListsNotbeginnSuccess(List<Purchase.DataBean.NotbeginnBean> notbegin);

    void onPoastPurchaseListsOverdueSuccess(List<Purchase.DataBean.OverdueBean> overdue);

    void onPoastPurchaseListsProcessSuccess(List<Purchase.DataBean.ProcessBean> process);

    void onPoastPurchaseListsFailde(String errorMessage);
}
