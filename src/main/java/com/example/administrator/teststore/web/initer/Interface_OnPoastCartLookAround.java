/*
 * Two callbacks: success receives a list of Around.DataBean.ListBean entries, and failure receives
 * an error message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Around;

import java.util.List;

public interface Interface_OnPoastCartLookAround {
    void onPoastCartLookAroundSuccess(List<Around.DataBean.ListBean> listBeen);

    void onPoastCartLookAroundFailde(String errorMessage);
}
