// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.friend.FriendService): the black list of
// the signed-in account, kept by the in-process replacement (messages from a blocked account are
// dropped).
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.InvocationFuture;

import java.util.ArrayList;
import java.util.List;

public class FriendService {

    private final InProcessIm im = InProcessIm.get();

    public InvocationFuture<Void> addToBlackList(String account) {
        return im.setBlack(account, true);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        return im.setBlack(account, false);
    }

    public boolean isInBlackList(String account) {
        return im.data().blackList.contains(account);
    }

    public List<String> getBlackList() {
        return new ArrayList<>(im.data().blackList);
    }
}
