/*
 * Two callbacks: a success taking nothing and a failure taking an error message string.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastOrderAddappr {
    void onPoastOrderAddapprSuccess();

    void onPoastOrderAddapprFailde(String errorMessage);
}
