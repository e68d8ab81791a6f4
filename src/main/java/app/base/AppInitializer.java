/*
 * Sets up the app's third-party SDKs and shared settings at startup. initSdks drives it. It
 * resolves the channel into PrefKeys.channel, then passes SDK setup, crash reporting, screen
 * metrics and default servers to AsyncRunner.runInBackground. It runs the image loader, push,
 * analytics and IM setup directly. Results are kept in static PrefKeys fields that other code
 * reads.
 */
package app.base;

import android.content.Context;
import android.os.Process;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.mob.MobSDK;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.personal.view.ninegrid.NineGridView;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import lib.channel.ChannelUtil;
import lib.crash.CrashReporter;
import lib.sdk.SdkManager;
import lib.startup.StartupHelper;

import app.im.NimSessionInit;
import app.im.session.extension.init.ExtensionInitializer;
import app.prefs.ServerUrlInitializer;
import app.ui.widget.ninegrid.NineGridImageLoader;
import app.util.AsyncRunner;
import app.util.PrefKeys;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * app初始化工具，包含初始化第三方的SDK，app配置等
 */

public class AppInitializer {

    public Context context;
    public static AppInitializer instance;

    public AppInitializer(Context context) {
        this.context = context;
    }

    /**
     * The first context passed wins, and later calls return that instance and ignore their
     * argument. The method is already synchronized, so the inner block adds no further guarding.
     */
    public static synchronized AppInitializer getInstance(Context context){
        if(instance == null) {
            synchronized (AppInitializer.class) {
                instance = new AppInitializer(context);
            }
        }
        return instance;
    }

    /**
     * 崩溃日志记录
     */
    public void initCrashReport() {
        String packageName = context.getPackageName();
        String processName = readProcessName(Process.myPid());

        CrashReporter.Strategy strategy = new CrashReporter.Strategy(context);
        // Crash reports upload from the main process, whose name equals the package name, or from
        // a process whose name could not be read. A secondary process named like "pkg:remote" does
        // not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReporter.init(context, "", false, strategy);
    }


    public final void initChannel() {
        // A null channel leaves any earlier PrefKeys.channel value in place.
        if (ChannelUtil.getChannel(context) != null) {
            PrefKeys.channel = ChannelUtil.getChannel(context);
        }
    }




    public void initSdks() {
        StartupHelper.init(context);
        initChannel();
        // Read once after initChannel, so the background block and the direct calls below all get
        // the same channel value.
        final String channel = PrefKeys.channel;
        AsyncRunner.runInBackground(() -> {
            MobSDK.init(context, "", "");
            SdkManager.getInstance().init();
            initCrashReport();
            disableFileUriExposure();
            initScreenMetrics();
            ExtensionInitializer.init(context);
            ServerUrlInitializer.saveDefaultServers();
            initTalkingData(PrefKeys.talkingDataAppId, channel);
            UMConfigure.init(context, "", channel, 1, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        });
        //初始化SDK
        NineGridView.setImageLoader( new NineGridImageLoader());
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context);
        GrowingIO.startWithConfiguration(BaseApplication.getInstance(), new Configuration()
                .trackAllFragments()
                .setChannel(channel));

        NimSessionInit.initNim(context);
    }

    public final void initTalkingData(String readAppIdFromConfig, String channel) {
        TCAgent.LOG_ON = true;
        TCAgent.init(context,readAppIdFromConfig, channel);
        // If you don't need collect Uncaught Exception info, just close this feature.
        TCAgent.setReportUncaughtExceptions(true);

    }


    /**
     * 重置VmPolicy，关闭file:// Uri暴露检测
     */
    public final void disableFileUriExposure() {
        // The policy is built from a fresh builder and installed at once. It replaces any VmPolicy
        // set earlier with one that has no detections.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * 获取设备的宽度等信息
     */
    public void initScreenMetrics() {
        // Stores density and pixel width and height in static fields. Code that reads them before
        // this step runs sees their earlier values.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        PrefKeys.screenDensity = dm.density;
        PrefKeys.screenWidth = dm.widthPixels;
        PrefKeys.screenHeight = dm.heightPixels;
    }


    public static String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name followed by NUL-separated arguments and has no line
            // break, so readLine returns all of it. trim then strips leading and trailing NULs,
            // which sort below the space character, but keeps any NULs between arguments.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when reading throws. For an empty file, readLine returns null and that null
        // is returned above.
        return null;
    }


}
