// Stand-in for the Alibaba OpenIM SDK's YWLoginParam (com.alibaba.mobileim), which no registry
// serves: the chat user id and password of a sign-in.
package com.alibaba.mobileim;

public class YWLoginParam {
    private String userId;
    private String password;

    private YWLoginParam(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public static YWLoginParam createLoginParam(String userId, String password) {
        return new YWLoginParam(userId, password);
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }
}
