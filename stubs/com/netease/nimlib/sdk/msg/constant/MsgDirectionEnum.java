// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum): whether a message was sent (Out) or received (In).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out,
    In
}
