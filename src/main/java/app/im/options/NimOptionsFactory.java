/*
 * Builds the SDKOptions for the IM client: a status bar config with an entry activity, small icon,
 * LED timing and a raw-resource sound, a storage root under the app cache dir, and thumbnail
 * preloading for attachments. getCacheDir picks the canonical external cache dir, or falls back to
 * external storage plus the package name.
 */
package app.im.options;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.welvavio.social.MainActivity;
import com.welvavio.social.R;

import app.im.core.ImContext;
import app.util.Logger;

import java.io.IOException;

public class NimOptionsFactory {

    /**
     * 存放该app网易云的文件
     */
    public static String getCacheDir(Context context) {
        String cacheDir = null;
        try {
            if (context.getExternalCacheDir() != null)
                cacheDir = context.getExternalCacheDir().getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Empty when there is no external cache dir or the canonical path failed; the fallback
        // uses ImContext's context, not the argument.
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = Environment.getExternalStorageDirectory() + "/" + ImContext.getContext().getPackageName();
        }
        return cacheDir;
    }

    public static SDKOptions createSdkOptions(Context context) {
        Logger.debug("im----", NimOptionsFactory.class.getSimpleName() + "---------");
        SDKOptions options = new SDKOptions();
        StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
        statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        statusBarNotificationConfig.notificationFolded = false;
        statusBarNotificationConfig.notificationSmallIconId = R.mipmap.logo_im;
        //LED灯颜色(ARGB)
        statusBarNotificationConfig.ledARGB = Color.GREEN;
        //LED灯多少毫秒亮(1秒)
        statusBarNotificationConfig.ledOnMs = 1000;
        //LED灯多少毫秒暗(1.5秒)
        statusBarNotificationConfig.ledOffMs = 1500;
        //设置通知铃声,格式为android.resource://包名/raw/xxx (xxx为铃声资源名)
        statusBarNotificationConfig.notificationSound = "android.resource://" + context.getPackageName() + "/raw/msg";

        options.statusBarNotificationConfig = statusBarNotificationConfig;
        // The same config object is stored, so ImContext and these options share it, and a later
        // change made through either one shows in both.
        ImContext.setStatusBarConfig(statusBarNotificationConfig);

        // SDK文件缓存目录
        options.sdkStorageRootPath = getCacheDir(context) + "/nim";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;
        // The storage root set above is the cache dir plus /nim, e.g. a cache dir of /x/cache
        // gives /x/cache/nim.
        return options;
    }

}
