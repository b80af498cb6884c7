/*
 * Two callbacks: success gets a single Shop.DataBean, and failure gets an error message.
 */
package com.example.administrator.teststore.web.initer;

import com.example.administrator.teststore.entity.Shop;

public interface Interface_OnPoastShopsInfo {
    void onPoastShopsInfoSuccess(Shop.DataBean dataBean);

    void onPoastShopsInfoFailde(String errorMessage);
}
