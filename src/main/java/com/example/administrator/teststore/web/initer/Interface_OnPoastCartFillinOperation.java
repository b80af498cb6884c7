/*
 * Two callbacks: success gets price and allPrices as strings, and failure gets an error message
 * string.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastCartFillinOperation {
    void onPoastCartFillinOperationSuccess(String price, String allPrices);

    void onPoastCartFillinOperationFailde(String errorMessage);
}
