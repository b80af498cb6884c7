/*
 * Carries a single nickname string, which is null until filled from outside.
 */
package com.example.administrator.teststore.entity;

public class GetMember {
    private String user_nickname;

    public String getUser_nickname() {
        return user_nickname;
    }
}
