/*
 * Two callbacks: an argument-less success and a failure carrying an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastFollowAdd {
    void onPoastFollowAddSuccess();

    void onPoastFollowAddFailde(String errorMessage);
}
