/*
 * Each time the login status turns to logged-in, the online-state holder is reset and a fresh
 * online-state sync is started; every other status code is ignored.
 */
package com.welvavio.social.im.online;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import app.core.module.im.online.OnlineStateHolder;
import app.core.module.im.online.OnlineSyncHelper;

public final class OnlineStateLoginObserver implements Observer<StatusCode> {
    @Override
    public void onEvent(StatusCode code) {
        if (code != StatusCode.LOGINED) {
            return;
        }
        // The stored state and sync flag are reset before the sync call, so the sync starts from a
        // blank state.
        OnlineStateHolder.lastState = -1;
        OnlineStateHolder.setSyncEnabled(false);
        OnlineSyncHelper.syncOnlineState();
    }
}
