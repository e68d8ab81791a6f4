// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.UIKitOptions): chat screen options.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
    /** @-mentions in the input box (team members, robots). */
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitIMRobot = true;
    /** Whether the chat list shows the peer's read receipts. */
    public boolean shouldHandleReceipt = true;
}
