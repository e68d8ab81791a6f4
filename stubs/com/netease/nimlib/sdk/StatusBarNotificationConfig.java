// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.StatusBarNotificationConfig): the
// notification settings the app hands over; the in-process replacement shows no notifications.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public boolean notificationFolded;
    public int notificationSmallIconId;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public String notificationSound;
    public boolean hideContent;
}
