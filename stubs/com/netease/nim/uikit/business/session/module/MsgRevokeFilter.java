// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.module.MsgRevokeFilter):
// revoked messages whose revoke shows no tip.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
