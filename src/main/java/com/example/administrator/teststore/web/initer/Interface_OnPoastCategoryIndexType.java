/*
 * Two callbacks: success takes a list of TypeTwo.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.TypeTwo;

import java.util.List;

public interface Interface_OnPoastCategoryIndexType {
    void OnPoastCategoryIndexTypeSuccess(List<TypeTwo.DataBean> data);

    void OnPoastCategoryIndexTypeFailde(String errorMessage);
}
