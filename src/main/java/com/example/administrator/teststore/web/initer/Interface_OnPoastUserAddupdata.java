/*
 * Two callbacks: an argument-less success and a failure handed an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastUserAddupdata {
    void OnPoastUserAddupdataSuccess();

    void OnPoastUserAddupdataFailde(String errorMessage);
}
