/*
 * Two callbacks, each given a single String: data on success, an error message on failure.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastOrderTotalPriceTwe {
    void onPoastOrderTotalPriceTweSuccess(String data);

    void onPoastOrderTotalPriceTweFailde(String errorMessage);
}
