/*
 * Two callbacks: success takes a list of TypeRec.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.TypeRec;

import java.util.List;

public interface Interface_OnPoastTypeRec {
    void onPoastTypeRecSuccess(List<TypeRec.DataBean> dataBeen);

    void onPoastTypeRecFailde(String errorMessage);
}
