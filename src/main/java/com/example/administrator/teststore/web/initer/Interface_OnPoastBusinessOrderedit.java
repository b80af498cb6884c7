/*
 * Callback for order edits: a data string, or an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBusinessOrderedit {
    void onPoastBusinessOrdereditSuccess(String data);

    void onPoastBusinessOrdereditFailde(String errorMessage);
}
