// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.model.IMMessageFilter): received
// messages a filter ignores are neither stored nor reported.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
