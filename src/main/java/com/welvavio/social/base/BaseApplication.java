/*
 * Holds process-wide application state. On start it publishes the Application and its context
 * through static fields, sets up preferences, conditionally starts third-party SDKs, opens the
 * Sugar ORM database and registers an activity lifecycle tracker that shares the static activity
 * stack. A video proxy cache server is built lazily on first request and kept on the application
 * instance. Static helpers read and change a started counter kept on the instance.
 */
package com.welvavio.social.base;

import android.app.Activity;
import android.content.Context;

import android.support.multidex.MultiDexApplication;

import com.danikula.videocache.HttpProxyCacheServer;
import com.orm.SugarContext;
import app.base.ActivityLifecycleTracker;
import app.base.AppInitializer;
import app.prefs.PrefsCache;
import app.util.UserPrefs;

import java.util.Stack;

public class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;

    public static Context appContext;

    public static String appTag;

    /**
     * Changed by the static increment and decrement helpers below; it starts at zero in each
     * process.
     */
    public int startedCount = 0;

    public HttpProxyCacheServer imageLoader;

    /**
     * Read once when the class initializes, so it reflects the processor count at that moment.
     */
    public final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static Stack<Activity> activityStack;

    public static Stack getActivityStack() {
        return activityStack;
    }

    /**
     * Returns the value before the increment because of the postfix operator: with a count of 2
     * this returns 2 and leaves 3.
     */
    public static int incrementStartedCount(BaseApplication application) {
        return application.startedCount++;
    }

    /**
     * Also postfix: with a count of 1 this returns 1 and leaves 0.
     */
    public static int decrementStartedCount(BaseApplication application) {
        return application.startedCount--;
    }

    public static Activity getTopActivity() {
        // Returns null on an empty stack rather than letting peek throw EmptyStackException.
        if (activityStack.size() == 0) {
            return null;
        }
        return activityStack.peek();
    }

    /**
     * 注册Activity 栈
     */
    public final void registerActivityCallbacks() {
        // Keeps an existing stack so a second call does not drop activities already recorded,
        // though each call still registers another tracker.
        if (null == activityStack) {
            activityStack = new Stack<>();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    public final HttpProxyCacheServer createImageLoader() {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(this);
        builder.maxCacheFilesCount(100);
        // The L suffix passes a long, which selects the long overload of maxCacheSize(...). 500 * 1024 * 1024
        // = 524,288,000.
        builder.maxCacheSize(500L * 1024 * 1024);
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // appContext must be set first because UserPrefs and PrefsCache are handed it on the
        // following lines.
        appContext = getApplicationContext();

        instance = this;
          /*
         * UserPrefs
         */
        UserPrefs.getInstance(appContext);
        PrefsCache.appContext = appContext;

        /*
         * 三方SDK初始化
         */
        boolean isFirst = UserPrefs.peekInstance().getBoolean3("policy_dialog", false);
        // The SDKs start here only when the stored policy_dialog flag is true. It reads false when
        // absent, so a fresh install skips this call in onCreate.
        if (isFirst){
            AppInitializer.getInstance(appContext).initSdks();
        }
        // Sugar ORM keeps the drafts; onTerminate ends it.
        SugarContext.init(this);
        /*
         * activity stack
         */
        registerActivityCallbacks();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        SugarContext.terminate();
    }

    public static int getStartedCount(BaseApplication application) {
        return application.startedCount;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static HttpProxyCacheServer getImageLoader(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        // The server is created on first request and reused afterwards. The cast requires the
        // application context to be this class or a subclass; otherwise it throws
        // ClassCastException.
        if (app.imageLoader == null) {
            app.imageLoader = app.createImageLoader();
        }
        return app.imageLoader;
    }
}
