// Stand-in for the Alibaba OpenIM SDK's YWIMKit (com.alibaba.mobileim), which no registry serves:
// its sign-in succeeds for a non-empty user id and password and fails otherwise, and its chat
// screens are plain Intents (no activity answers them here).
package com.alibaba.mobileim;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWIMKit {
    private String userId;

    YWIMKit(String userId) {
        this.userId = userId;
    }

    public IYWLoginService getLoginService() {
        return new IYWLoginService() {
            @Override
            public void login(YWLoginParam param, IWxCallback callback) {
                if (TextUtils.isEmpty(param.getUserId()) || TextUtils.isEmpty(param.getPassword())) {
                    callback.onError(1, "empty user id or password");
                } else {
                    callback.onSuccess();
                }
            }
        };
    }

    public Intent getConversationActivityIntent() {
        return new Intent("com.alibaba.mobileim.CONVERSATIONS").putExtra("uid", userId);
    }

    public Intent getChattingActivityIntent(String peerId) {
        return new Intent("com.alibaba.mobileim.CHATTING").putExtra("uid", userId).putExtra("peer", peerId);
    }
}
