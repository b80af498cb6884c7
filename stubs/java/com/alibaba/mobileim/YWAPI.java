// Stand-in for the Alibaba OpenIM SDK's YWAPI (com.alibaba.mobileim), which no registry serves:
// hands out the chat kit of a user.
package com.alibaba.mobileim;

public class YWAPI {
    public static YWIMKit getIMKitInstance(String userId, String appKey) {
        return new YWIMKit(userId);
    }
}
