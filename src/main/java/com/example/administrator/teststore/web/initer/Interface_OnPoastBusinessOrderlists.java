/*
 * Callback for order lists with three outcomes: a success carrying only a data string, the parsed
 * order list, or an error message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.OrdeList;

import java.util.List;

public interface Interface_OnPoastBusinessOrderlists {
    void onPoastBusinessNullSuccess(String data);

    void onPoastBusinessOrderlistsSuccess(List<OrdeList.DataBean> dataBeanList);

    void onPoastBusinessOrderlistsFailde(String errorMessage);
}
