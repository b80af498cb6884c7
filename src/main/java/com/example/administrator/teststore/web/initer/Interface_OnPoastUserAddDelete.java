/*
 * Two callbacks: a success taking nothing and a failure taking an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastUserAddDelete {
    void OnPoastUserAddDeleteSuccess();

    void OnPoastUserAddDeleteFailde(String errorMessage);
}
