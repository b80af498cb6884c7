/*
 * Two callbacks, each handed a single String: data on success, an error message on failure.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastFindDelNews {
    void onPoastFindDelNewsSuccess(String data);

    void onPoastFindDelNewsFailde(String errorMessage);
}
