/*
 * Callback for order deletion: a data string, or an error message on failure.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBusinessOrderdelete {
    void onPoastBusinessOrderdeleteSuccess(String data);

    void onPoastBusinessOrderdeleteFailde(String errorMessage);
}
