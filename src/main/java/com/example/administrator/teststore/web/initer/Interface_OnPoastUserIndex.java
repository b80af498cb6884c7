/*
 * Two callbacks: success receives a single UserIndex.DataBean, and failure receives an error
 * message string.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.UserIndex;

public interface Interface_OnPoastUserIndex {
    void onPoastUserIndexSuccess(UserIndex.DataBean userInfoBean);

    void onPoastUserIndexFailde(String errorMessage);
}
