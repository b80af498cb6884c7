// Stand-in for the Alibaba OpenIM SDK's IYWLoginService (com.alibaba.mobileim), which no registry
// serves: the chat sign-in service.
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface IYWLoginService {
    void login(YWLoginParam param, IWxCallback callback);
}
