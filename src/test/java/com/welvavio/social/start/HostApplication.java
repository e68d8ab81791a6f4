package com.welvavio.social.start;

import com.welvavio.social.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;

import app.base.AppInitializer;
import app.util.UserPrefs;

/**
 * The app's application as a new process starts it. Robolectric keeps static fields from one test
 * to the next, where a device starts each process empty: the app's singletons that hold the last
 * run's context, preferences or subscribers start empty here, then the app's own onCreate runs.
 */
public class HostApplication extends BaseApplication {

    @Override
    public void onCreate() {
        UserPrefs.instance = null;
        AppInitializer.instance = null;
        BaseApplication.activityStack = null;
        // the click debouncers' last click: the clock starts again with each test
        app.util.ClickDebouncer.lastClickTime = 0;
        app.util.ClickDebouncer.lastViewId = 0;
        app.util.ClickThrottle.lastClickTime = 0;
        app.util.SingleClickAspect.lastClickTime = 0L;
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
