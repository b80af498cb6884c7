/*
 * Callback for a spec edit: success carries no data; failure gets a message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastBusinessSpecedit {
    void onPoastBusinessSpeceditSuccess();

    void onPoastBusinessSpeceditFailde(String errorMessage);
}
