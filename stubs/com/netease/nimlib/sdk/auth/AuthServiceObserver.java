// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.auth.AuthServiceObserver): tells
// observers of each sign-in state change of the in-process IM replacement.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        InProcessIm.toggle(InProcessIm.get().statusObservers, observer, register);
    }
}
