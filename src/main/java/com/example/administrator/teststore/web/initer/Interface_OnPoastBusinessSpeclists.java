/*
 * Callback contract with three methods: one takes a plain String, one a list of GoosGui.DataBean
 * entries, and one an error message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.GoosGui;

import java.util.List;

public interface Interface_OnPoastBusinessSpeclists {
    void OnPoastBusinessSpeclistsNullSuccess(String data);

    void OnPoastBusinessSpeclistsSuccess(List<GoosGui.DataBean> dataBeen);

    void OnPoastBusinessSpeclistsFailde(String errorMessage);
}
