/*
 * Two callbacks: success takes a list of Promotion.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Promotion;

import java.util.List;

public interface Interface_OnPoastPromotionIndex {
    void onPoastPromotionIndexSuccess(List<Promotion.DataBean> data);

    void onPoastPromotionIndexFailde(String errorMessage);
}
