/*
 * Receives the admission check: verify_reply and status on success, or a message on failure.
 */
package com.example.administrator.teststore.web.initer;

public interface Interface_OnPoastAdmissionIsAdmission {
    void onPoastAdmissionIsAdmissionSuccess(String verify_reply, String status);

    void onPoastAdmissionIsAdmissionFailde(String errorMessage);
}
