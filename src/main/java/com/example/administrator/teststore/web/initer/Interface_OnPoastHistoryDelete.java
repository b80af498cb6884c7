/*
 * Two callbacks: a success without arguments and a failure with an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastHistoryDelete {
    void OnPoastHistoryDeleteSuccess();

    void OnPoastHistoryDeleteFailde(String errorMessage);
}
