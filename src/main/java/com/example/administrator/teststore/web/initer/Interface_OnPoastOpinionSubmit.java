/*
 * Two callbacks: an argument-less success and a failure that receives an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastOpinionSubmit {
    void onPoastOpinionSubmitSuccess();

    void onPoastOpinionSubmitFailde(String errorMessage);
}
