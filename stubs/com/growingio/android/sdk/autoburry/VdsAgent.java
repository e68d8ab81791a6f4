// Stand-in for the GrowingIO SDK (com.growingio.android.sdk): VdsAgent, the hooks its build plugin weaves in after clicks,
// page and dialog events. Analytics can't be had here, so each hook records nothing; the woven code beside it does the work.
package com.growingio.android.sdk.autoburry;

public class VdsAgent {

    public static void onClick(Object... args) {
    }

    public static void lambdaOnClick(Object... args) {
    }

    public static void onItemClick(Object... args) {
    }

    public static void onCheckedChanged(Object... args) {
    }

    public static void onNewIntent(Object... args) {
    }

    public static void onBroadcastReceiver(Object... args) {
    }

    public static void onLocationChanged(Object... args) {
    }

    public static void onFragmentResume(Object... args) {
    }

    public static void onFragmentHiddenChanged(Object... args) {
    }

    public static void onFragmentTransactionAdd(Object... args) {
    }

    public static void loadUrl(Object... args) {
    }

    public static void loadData(Object... args) {
    }

    public static void setWebChromeClient(Object... args) {
    }

    public static void onProgressChangedStart(Object... args) {
    }

    public static void onProgressChangedEnd(Object... args) {
    }

    public static void showDialog(Object... args) {
    }

    public static void showDialogFragment(Object... args) {
    }

    public static void showToast(Object... args) {
    }

    public static void showAsDropDown(Object... args) {
    }

    public static void showAtLocation(Object... args) {
    }

    public static void trySaveNewWindow(Object... args) {
    }

    public static void onXiaoMiMessageArrived(Object... args) {
    }

    public static void onXiaoMiMessageClick(Object... args) {
    }
}
