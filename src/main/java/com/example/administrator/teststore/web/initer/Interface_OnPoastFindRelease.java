/*
 * Two callbacks, each given one String: data on success, an error message on failure.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastFindRelease {
    void OnPoastFindReleaseSuccess(String data);

    void OnPoastFindReleaseFailde(String errorMessage);
}
