package com.example.administrator.teststore.web.initer;

/**
 * Two callbacks: a success with no arguments and a failure carrying an error message.
 */
public interface Interface_OnPoastMe {
    void onPoastMeSuccess();

    void onPoastMeFailde(String errorMessage);
}
