// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.main.CustomPushContentProvider):
// the push text and payload of an outgoing message; the app may supply it.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public interface CustomPushContentProvider {
    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}
