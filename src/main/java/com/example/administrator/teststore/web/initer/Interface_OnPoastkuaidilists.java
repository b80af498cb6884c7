/*
 * Two callbacks: success takes a list of Kuaidi.DataBean entries, and failure takes an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Kuaidi;

import java.util.List;

public interface Interface_OnPoastkuaidilists {
    void onPoastkuaidilistsSuccess(List<Kuaidi.DataBean> dataBean);

    void onPoastkuaidilistsFailde(String errorMessage);
}
