// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.session.MsgForwardFilter):
// messages that may not be forwarded.
package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
