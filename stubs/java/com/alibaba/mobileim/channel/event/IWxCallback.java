// Stand-in for the Alibaba OpenIM SDK's IWxCallback (com.alibaba.mobileim), which no registry
// serves: the answer of the chat sign-in.
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {
    void onSuccess(Object... results);

    void onProgress(int progress);

    void onError(int code, String info);
}
