// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.auth.AuthService): sign-in to the
// in-process IM replacement. Any non-empty account and token pair is accepted.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return InProcessIm.get().login(info);
    }

    public void logout() {
        InProcessIm.get().logout();
    }
}
