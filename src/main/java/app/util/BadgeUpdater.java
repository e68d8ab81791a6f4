/*
 * Sets the unread count on the app's launcher icon, choosing the mechanism by the launcher that
 * answers the home intent. That launcher's package name is looked up in
 * LauncherBrands.brandsByPackage. A "huawei" brand gets a call to its launcher's badge provider,
 * and every other brand gets a badge-count broadcast. Both carry the app package, the launch
 * activity's class name and the count.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import app.launcher.LauncherBrands;

/**
 * Puts the unread count on the app's launcher icon, in the way the current launcher's maker
 * takes it: Huawei through its launcher's badge provider, the others through the badge-count
 * broadcast.
 */
public class BadgeUpdater {

    public static void updateBadge(int count, Context context) {
        String packageName = context.getPackageName();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        ComponentName component = launch == null ? null : launch.getComponent();
        // With no launch intent or component, an empty class name is sent.
        String className = component == null ? "" : component.getClassName();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        // The brand is null when no default home activity resolves or its package is not in the
        // map, and the broadcast path is then used.
        String brand = launcher == null || launcher.activityInfo == null ? null
                : LauncherBrands.brandsByPackage.get(launcher.activityInfo.packageName);
        if ("huawei".equals(brand)) {
            Bundle extra = new Bundle();
            extra.putString("package", packageName);
            extra.putString("class", className);
            extra.putInt("badgenumber", count);
            try {
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
            } catch (Exception e) {
                // A failed provider call is only printed.
                e.printStackTrace();
            }
            // This return keeps Huawei launchers from also getting the broadcast, even when the
            // provider call failed.
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", packageName);
        intent.putExtra("badge_count_class_name", className);
        context.sendBroadcast(intent);
    }
}
