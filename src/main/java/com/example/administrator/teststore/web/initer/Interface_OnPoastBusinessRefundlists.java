/*
 * Callback for refund lists with three outcomes: a success carrying only a data string, the parsed
 * refund list, or an error message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Return;

import java.util.List;

public interface Interface_OnPoastBusinessRefundlists {
    void onPoastBusinessRefundlistsNullSuccess(String data);

    void onPoastBusinessRefundlistsSuccess(List<Return.DataBean> dataBeanList);

    void onPoastBusinessRefundlistsFailde(String errorMessage);
}
