// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.SDKOptions): settings handed to
// NIMClient.init; the in-process replacement keeps them for the app to read back.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String sdkStorageRootPath;
    public boolean preloadAttach;
}
