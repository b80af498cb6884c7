/*
 * Two callbacks: success receives a user_token string, and failure receives an error message.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastUserThirdloginbindMobile {
    void onPoastUserThirdloginbindMobileSuccess(String user_token);

    void onPoastUserThirdloginbindMobileFailde(String errorMessage);
}
