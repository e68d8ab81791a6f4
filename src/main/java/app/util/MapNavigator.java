/*
 * Helps start walking navigation in an installed map app. navigate asks getInstalledMaps which of
 * three known packages exist, checking each with isPackageInstalled. With none it shows a prompt
 * offering the app store; otherwise it shows a MapChooserDialog whose selection reaches openAmap,
 * openBaiduMap or openQqMap through MapNavigationCallback. Each opener builds an app-specific
 * deep-link URI from latitude and longitude strings and starts it with startActivity.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

import app.common.ui.CenterConfirmDialog;
import app.common.ui.MapChooserDialog;
import app.client.core.util.AppInfo;

public class MapNavigator {

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and any other Throwable
     * is also read as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo == null) {
                return false;
            } else {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void openBaiduMap(Context context, String lat, String lng) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("baidumap://map/geocoder?location="+lat+","+lng));
        intent = new Intent();
        // The launched intent asks for directions to lat,lng with coord_type bd09ll and walking
        // mode, naming this app as src.
        intent.setData(Uri.parse("baidumap://map/direction?region=&destination="+lat+","+lng+"&coord_type=bd09ll&mode=walking&src="+ AppInfo.getAppName(context)));
        context.startActivity(intent);
    }

    public static void openQqMap(Context context, String lat, String lng) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Walking route plan to tocoord lat,lng with a fixed destination label; from and fromcoord
        // are left empty, and referer is the app name.
        intent.setData(Uri.parse("qqmap://map/routeplan?type=walk"
                +"&from="
                +"&fromcoord="
                +"&to="+"目的地"
                +"&tocoord="+lat+","+lng
                +"&policy=0&referer="+ AppInfo.getAppName(context)));
        context.startActivity(intent);
    }

    /**
     * Maps each installed package name to its display label, so e.g. only Baidu installed gives
     * one entry; HashMap does not keep insertion order.
     */
    public static Map<String, String> getInstalledMaps(Context context) {
        Map<String, String> packages = new HashMap<>();
        if (isPackageInstalled(context, "com.autonavi.minimap")) {
            packages.put("com.autonavi.minimap", "高德地图");
        }
        if (isPackageInstalled(context, "com.baidu.BaiduMap")) {
            packages.put("com.baidu.BaiduMap", "百度地图");
        }
        if (isPackageInstalled(context, "com.tencent.map")) {
            packages.put("com.tencent.map", "腾讯地图");
        }
        return packages;
    }

    public static void openAmap(Context context, String lat, String lng) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("androidamap://route/plan?sourceApplication="+ AppInfo.getAppName(context)+"&slat=&slon=&sname=我的位置&dlat="+lat+"&dlon="+lng+"&dname=目的地&dev=0&t=2"));
        // setPackage limits resolution to Amap; navigate offers this only when that package was
        // found.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    public static void navigate(Context context, LatLng location) {
        Map<String, String> packages = MapNavigator.getInstalledMaps(context);
        // With no known map app installed, the user is asked whether to open the app store
        // instead.
        if (packages.isEmpty()) {
            final CenterConfirmDialog dialog = new CenterConfirmDialog(context);
            dialog.setMessage("你手机尚未安装地图,\n是否前往应用市场下载安装?");
            dialog.setPositiveButton("确定", new MapDownloadConfirmListener(context, dialog));
            dialog.setNegativeButton("取消", new MapDownloadCancelListener(dialog));
            dialog.show();
            VdsAgent.showDialog(dialog);
        } else {
            MapChooserDialog chooser = new MapChooserDialog(context, packages);
            chooser.setMapSelectListener(new MapNavigationCallback(context, location));
            chooser.showChooser();
        }
    }
}
