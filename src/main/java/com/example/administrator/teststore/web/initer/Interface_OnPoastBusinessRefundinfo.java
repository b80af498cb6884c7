/*
 * Callback for refund details: the parsed ReturnData.DataBean on success, or an error message on
 * failure.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.ReturnData;

public interface Interface_OnPoastBusinessRefundinfo {
    void onPoastBusinessRefundinfoSuccess(ReturnData.DataBean dataBean);

    void onPoastBusinessRefundinfoFailde(String errorMessage);
}
