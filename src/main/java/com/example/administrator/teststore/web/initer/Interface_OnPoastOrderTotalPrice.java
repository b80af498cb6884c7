/*
 * Two callbacks, each handed one String: data on success, an error message on failure.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastOrderTotalPrice {
    void onPoastOrderTotalPriceSuccess(String data);

    void onPoastOrderTotalPriceFailde(String errorMessage);
}
