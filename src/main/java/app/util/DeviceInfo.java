/*
 * Collects device facts: build fields, locale, Android ID, SIM and network operator, Wi-Fi MAC
 * address and SSID, storage size, CPU hardware name and installed apps. Most methods are
 * independent static lookups on a Context's system services, but a few chain together.
 * getMacAddressCompat picks one of three MAC sources by API level, getNetworkOperator depends on
 * hasSim, and isEmuiAtLeast10 feeds a system property into compareVersion. getDeviceUuid derives
 * an identifier once and keeps it in SharedPreferences, so later calls return the same value.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 获取设备参数信息
 */
public class DeviceInfo {
    /**
     * Unit labels indexed by formatFileSize, whose loop stops at index 4, so TB is the largest
     * unit ever printed.
     */
    public static String[] sizeUnits = {"B", "KB", "MB", "GB", "TB"};

    public static String getDevice() {
        return android.os.Build.DEVICE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns the same Build.VERSION.RELEASE string as getOsVersion.
     */
    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the literal "no sim" when hasSim is false; otherwise it returns TelephonyManager's
     * network operator code, the MCC plus MNC digits.
     */
    public static String getNetworkOperator(Context context) {
        if (!hasSim(context)) {
            return "no sim";
        } else {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
        }
    }

    /**
     * Picks a source by SDK level. Below 23 it asks WifiManager, at exactly 23 it reads the wlan0
     * sysfs file, and from 24 on it returns getNetworkExtraInfo, which is the Wi-Fi network's
     * extra info string rather than a MAC read.
     */
    public static String getMacAddressCompat(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < Build.VERSION_CODES.M) {
            return getMacAddress(context);
        }
        if ((sdkVersion >= Build.VERSION_CODES.M)
                && (sdkVersion < Build.VERSION_CODES.N)) {
            return readWlanMacAddress();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getNetworkExtraInfo(context);
        }
        return "";
    }

    /**
     * Looks up the first Wi-Fi network through getWifiNetwork and returns its NetworkInfo extra
     * info, or an empty string when there is none.
     */
    public static String getNetworkExtraInfo(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = getWifiNetwork(context);
        if (network != null) {
            return connectivityManager.getNetworkInfo(network).getExtraInfo();
        }
        return "";
    }

    /**
     * Returns the first network whose type is TYPE_WIFI, or null when there is none.
     */
    public static Network getWifiNetwork(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        for (Network network : networks) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            // Networks whose info is null are skipped rather than dereferenced.
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return network;
            }
        }
        return null;
    }

    /**
     * Reads the TelephonyManager device ID; getDeviceUuid uses it as a fallback source.
     */
    public static String getDeviceId2(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }

    /**
     * Calls the hidden static SystemProperties.get(String) through reflection, so the receiver
     * passed to invoke is ignored. Any failure is printed and null is returned.
     */
    public static String getEmuiVersion() {
        String emuiVersion = null;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", String.class);
            emuiVersion = (String) method.invoke(clazz, "ro.build.version.emui");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emuiVersion;
    }

    /**
     * Returns "" for a null context but null when no connection info is available. A non-empty MAC
     * is upper-cased with the English locale, so the result does not depend on the device locale.
     */
    public static String getMacAddress(Context context) {
        if (context == null) {
            return "";
        }

        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = null;
        try {
            // Wrapped so that an exception from getConnectionInfo leaves wifiInfo null, which
            // makes the method return null.
            wifiInfo = wm.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wifiInfo == null) {
            return null;
        }
        String mac = wifiInfo.getMacAddress();

        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    /**
     * Runs cat on the wlan0 address file in a child process and returns the first output line,
     * trimmed. It returns null when nothing is read or an IOException occurs.
     */
    public static String readWlanMacAddress() {
        String mac = null;
        try {
            String cmd = "cat " + "/sys/class/net/wlan0/address";
            Process pp = Runtime.getRuntime().exec(cmd);

            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            // The loop stops at the first non-null line, so only the first line of output is used.
            for (String str = ""; str != null; ) {
                str = input.readLine();
                if (str != null) {
                    mac = str.trim();// 去空格
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * Returns a stable UUID string. The first call derives it and stores it under device_id in the
     * device_id.xml preferences, and later calls parse the stored value.
     */
    public static String getDeviceUuid(Context context) {
        final SharedPreferences sp = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
        final String id = sp.getString("device_id", null);
        UUID uuid = null;
        if (id != null) {
            // UUID.fromString throws IllegalArgumentException if the stored text is not a valid
            // UUID.
            uuid = UUID.fromString(id);
        } else {
            String androidId = getAndroidId(context);
            try {
                // for this ANDROID_ID value fall back to the device id or a random UUID
                if (!"9774d56d682e549c".equals(androidId)) {
                    // nameUUIDFromBytes builds a name-based UUID from the bytes, so the same
                    // Android ID always maps to the same UUID.
                    uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf-8"));
                } else {
                    final String deviceId = getDeviceId2(context);
                    // Without a device ID a random UUID is used; it stays stable across calls only
                    // because it is saved below.
                    uuid = deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes("utf-8")) : UUID.randomUUID();
                }
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to be reached.
                throw new RuntimeException(e);
            }
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so an immediate second call already reads the saved id.
            sp.edit().putString("device_id", uuid.toString()).apply();
        }
        return uuid.toString();
    }

    /**
     * 返回SSID
     *
     * @param context
     * @return WIFI_SSID
     */
    public static String getWifiSsid(Context context) {
        String wifiSsid = null;
        WifiInfo wifiInfo;
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        mWifiManager.getWifiState();
        wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            // getSSID usually returns the name wrapped in double quotes.
            wifiSsid = wifiInfo.getSSID();
            // Removes every double quote, so a quoted Home becomes Home.
            wifiSsid = wifiSsid.replace("\"", "");
        }
        return wifiSsid;
    }

    /**
     * Splits the property on '_' and requires exactly two parts, then compares the second part
     * with 10.0.0. For example, X_10.1.0 yields 10.1.0, which compares greater, so the result is
     * true.
     */
    public static boolean isEmuiAtLeast10() {
        String emuiVersion = getEmuiVersion();
        if (TextUtils.isEmpty(emuiVersion)) {
            return false;
        }
        String[] temp = emuiVersion.split("_");
        return temp.length == 2 && compareVersion(temp[1], "10.0.0") >= 0 && true;
    }

    /**
     * 版本号比较
     *
     * @param version1 版本号1
     * @param version2 版本号2
     * @return –1 : 版本号1小于版本号2; 0 : 版本号1等于版本号2; 1 : 版本号1大于版本号2;
     */
    public static int compareVersion(String version1, String version2) {
        // Walks both strings one dot-separated field at a time, building each field's number from
        // its digits and skipping other characters, so "10a" reads as 10. The first unequal field
        // decides. A string that runs out contributes 0, so "10.0" equals "10.0.0" and "9.1" is
        // less than "10".
        int index1 = 0;
        int index2 = 0;
        int diff = 0;
        int v1Len = version1.length();
        int v2Len = version2.length();
        int v1 = 0;
        int v2 = 0;

        while (index1 < v1Len || index2 < v2Len) {
            //每次循环先清空
            v1 = 0;
            v2 = 0;

            // 根据.获取版本号中一个值
            while (index1 < v1Len) {

                char c = version1.charAt(index1++);

                if (c >= '0' && c <= '9') {
                    v1 = v1 * 10 + (c - '0');
                } else if (c == '.') {
                    break;
                }
            }

            while (index2 < v2Len) {
                char c = version2.charAt(index2++);

                if (c >= '0' && c <= '9') {
                    v2 = v2 * 10 + (c - '0');
                } else if (c == '.') {
                    break;
                }
            }
            // Equal fields continue the outer loop; diff stays 0 only when every field matched.
            if (v1 < v2) {
                diff = -1;
                break;
            } else if (v1 > v2) {
                diff = 1;
                break;
            }
        }
        return diff;
    }

    /**
     * 获取总储存空间
     */
    public static String getTotalStorage() {
        File path = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(path.getPath());
        statFs.getBlockCount();
        statFs.getBlockSize();
        statFs.getAvailableBlocks();
        statFs.getFreeBlocks();
        // Total size in bytes of the filesystem that holds the external storage directory, which
        // formatFileSize then formats.
        long totalBytes = statFs.getTotalBytes();
        statFs.getAvailableBytes();
        return formatFileSize(totalBytes);
    }

    /**
     * 格式化 带单位
     *
     * @param file
     */
    public static String formatFileSize(float file) {
        // Divides by 1024 while the value exceeds 1024 and a larger unit remains. For example,
        // 1,572,864 becomes 1536 and then 1.5, printed as " 1.50 MB" with a leading space. Exactly
        // 1024 stays as "1024.00 B", and the decimal separator follows the default locale.
        int unitIndex = 0;
        while (file > 1024 && unitIndex < 4) {
            file /= 1024;
            unitIndex++;
        }
        return String.format(Locale.getDefault(), " %.2f %s", file, sizeUnits[unitIndex]);
    }

    /**
     * From Android Q on, the SIM counts only when its state is READY; on earlier versions a
     * non-empty SIM operator string is enough.
     */
    public static boolean hasSim(Context context) {
        String sim = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return isSimReady(context);
        } else {
            return !TextUtils.isEmpty(sim);
        }
    }

    public static boolean isSimReady(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Returns the text after the first colon on the first /proc/cpuinfo line that contains
     * Hardware. The text is not trimmed, so any space after the colon is kept. It returns null
     * when no such line exists.
     */
    public static String getCpuHardware() {
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr);
            String text = "";
            while ((text = br.readLine()) != null) {
                if (text.contains("Hardware")) {
                    return text.split(":")[1];
                }
            }
            br.close();
            return null;
        } catch (IOException e) {
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }


    /**
     * 判断支付宝是否安装
     *
     * @param context 传入一个上下文context
     */
    public static boolean isAlipayInstalled(Context context) {
        // Checks whether any installed activity handles a VIEW intent for this custom-scheme URI;
        // resolveActivity returns null when none does.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断app是否安装
     *
     * @param context     传入一个上下文context
     * @param packageName 要判断应用的包名
     */

    public static boolean isAppInstalled(Context context, String packageName) {
        // Scans the installed package list for an exact name match. A null packageName never
        // matches, because equals is called on the installed name.
        PackageManager pm = context.getPackageManager();//拿到包的管理器
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);//拿到包的相关信息，比如版本信息，签名信息等
        for (int i = 0; i < packageInfos.size(); i++) {
            String pn = packageInfos.get(i).packageName;
            if (pn.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
