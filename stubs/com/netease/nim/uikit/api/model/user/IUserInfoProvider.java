// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.user.IUserInfoProvider): the
// names and avatars of IM accounts, read from the in-process IM replacement.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class IUserInfoProvider {

    /** The profile of the account, or null when this device knows none. */
    public NimUserInfo getUserInfo(String account) {
        return InProcessIm.get().user(account);
    }

    /** One profile per account, in order (a bare one for an account without a known profile). */
    public void getUserInfoAsync(List<String> accounts, SimpleCallback<List<NimUserInfo>> callback) {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo info = getUserInfo(account);
            result.add(info != null ? info : new NimUserInfo(account, null, null));
        }
        callback.onResult(true, result, 200);
    }
}
