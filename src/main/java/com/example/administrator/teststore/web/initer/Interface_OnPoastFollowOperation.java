/*
 * Two callbacks: a success with no arguments and a failure with an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastFollowOperation {
    void onPoastFollowOperationSuccess();

    void onPoastFollowOperationFailde(String errorMessage);
}
