// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.session.SessionEventListener):
// clicks on a message's avatar, handed to the app.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);
}
