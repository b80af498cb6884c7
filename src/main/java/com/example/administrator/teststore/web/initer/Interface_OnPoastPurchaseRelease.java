/*
 * Two callbacks: a success with no arguments and a failure with an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastPurchaseRelease {
    void onPoastPurchaseReleaseSuccess();

    void onPoastPurchaseReleaseFailde(String errorMessage);
}
