/*
 * Three callbacks: a plain String, a list of GoosList.DataBean entries and an error message each
 * arrive through a separate method.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.GoosList;

import java.util.List;

public interface Interface_OnPoastGooslist {
    void OnPoastGooslistNullSuccess(String data);

    void OnPoastGooslistSuccess(List<GoosList.DataBean> dataBeen);

    void OnPoastGooslistFailde(String errorMessage);
}
