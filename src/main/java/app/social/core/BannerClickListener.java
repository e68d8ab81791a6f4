package app.social.core;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.Main2Activity;

import app.constant.AppConstants;
import app.util.AppConfig;

/**
 * Guide banner of the older main screen: each click shows the next picture; after the last one
 * the banner hides and its guide is marked as seen, so showBanner does not show it again.
 */
public class BannerClickListener implements View.OnClickListener {
    public final Main2Activity activity;
    public final int tabIndex;

    public BannerClickListener(Main2Activity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.bannerIndex++;
        if (activity.bannerIndex < activity.bannerIcons.length) {
            activity.viewPagerIV.setBackgroundResource(activity.bannerIcons[activity.bannerIndex]);
            return;
        }
        activity.viewPagerIV.setVisibility(View.GONE);
        String key = tabIndex == 1 ? AppConstants.FEATURE_GUIDE_MAN : AppConstants.FEATURE_GUIDE_WOMAN;
        AppConfig.INSTANCE.getPersistentEditor().putBoolean(key, false).apply();
    }
}
