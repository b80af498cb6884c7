/*
 * Two callbacks: an argument-less success and a failure handed an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastOrderDelete {
    void OnPoastOrderDeleteSuccess();

    void OnPoastOrderDeleteFailde(String errorMessage);
}
