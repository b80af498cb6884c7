/*
 * Two callbacks: success receives a list of Logistice.DataBeanX.KuaidiBean.DataBean entries
 * together with a DataBeanX, and failure receives an error message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Logistice;

import java.util.List;

public interface Interface_OnPoastOrderLogistics {
    void onPoastOrderLogisticsSuccess(List<Logistice.DataBeanX.KuaidiBean.DataBean> data, Logistice.DataBeanX dataBeanX);

    void onPoastOrderLogisticsFailde(String errorMessage);
}
