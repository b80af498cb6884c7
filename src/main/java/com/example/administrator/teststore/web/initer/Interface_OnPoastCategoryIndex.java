/*
 * Two callbacks: success takes a list of Type.DataBean entries, and failure takes an error message
 * string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Type;

import java.util.List;

public interface Interface_OnPoastCategoryIndex {
    void OnPoastCategoryIndexSuccess(List<Type.DataBean> data);

    void OnPoastCategoryIndexFailde(String errorMessage);
}
