// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): sets an activity's status bar colour and icon darkness, pads a title
// bar below the status bar, and gives the status bar height.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    /** Title bars already padded (a view tag needs an app resource id as its key). */
    private static final java.util.Map<View, Boolean> PADDED = new java.util.WeakHashMap<>();
    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private float statusBarAlpha;
    private View titleBar;
    private boolean fitsSystemWindows;
    private Integer navigationBarColor;
    private int keyboardMode = -1;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Makes a new ImmersionBar on each call, so settings don't carry over between calls, whereas
     * ImmersionBar 2.x keeps one instance per activity until destroy.
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        return statusBarColorInt(ContextCompat.getColor(activity, statusBarColorRes));
    }

    /** A colour such as "#ffffff"; an empty one keeps the default. */
    public ImmersionBar statusBarColor(String statusBarColor) {
        return TextUtils.isEmpty(statusBarColor) ? this : statusBarColorInt(Color.parseColor(statusBarColor));
    }

    public ImmersionBar navigationBarColor(String navigationBarColor) {
        this.navigationBarColor = TextUtils.isEmpty(navigationBarColor) ? null : Color.parseColor(navigationBarColor);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardMode = enable ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : -1;
        return this;
    }

    public ImmersionBar keyboardMode(int softInputMode) {
        this.keyboardMode = softInputMode;
        return this;
    }

    /** Dark status bar icons need Android 6. */
    public static boolean isSupportStatusBarDarkFont() {
        // Checks only the Android version, whereas the library also reports support on MIUI 6 and
        // Flyme 4 and later, which have their own dark-icon switch.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public ImmersionBar statusBarColorInt(int statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** statusBarAlpha darkens the bar where dark icons are not supported (before Android 6). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusBarAlpha) {
        this.darkFont = isDarkFont;
        this.statusBarAlpha = statusBarAlpha;
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        this.titleBar = activity.findViewById(viewId);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = statusBarColor;
        if (darkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && statusBarAlpha > 0) {
            int alpha = (int) (statusBarAlpha * 255);
            color = Color.argb(Math.max(Color.alpha(color), alpha), Color.red(color), Color.green(color), Color.blue(color));
        }
        // Uses setStatusBarColor, an Android 5 API, with no version check, whereas the library
        // also handles Android 4.4 by drawing its own view under a translucent status bar.
        window.setStatusBarColor(color);
        if (navigationBarColor != null) {
            window.setNavigationBarColor(navigationBarColor);
        }
        if (keyboardMode >= 0) {
            window.setSoftInputMode(keyboardMode);
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!fitsSystemWindows) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
        if (titleBar != null && !PADDED.containsKey(titleBar)) {
            int height = getStatusBarHeight(activity);
            ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += height;
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            PADDED.put(titleBar, Boolean.TRUE);
        }
    }

    public void destroy() {
        titleBar = null;
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
