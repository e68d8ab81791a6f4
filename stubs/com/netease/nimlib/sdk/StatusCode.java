// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.StatusCode): the sign-in state of the
// in-process IM replacement. LOGINED is 6, as the app's JsBridge checks.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID(0),
    UNLOGIN(1),
    LOGINING(4),
    LOGINED(6),
    PWD_ERROR(11);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
