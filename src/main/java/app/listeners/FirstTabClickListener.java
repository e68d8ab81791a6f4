/*
 * Switches NewUserInfoActivity's ViewPager to its first page, index 0, on a click, after passing
 * the click to VdsAgent.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.NewUserInfoActivity;

public class FirstTabClickListener implements View.OnClickListener {
    public final NewUserInfoActivity activity;

    public FirstTabClickListener(NewUserInfoActivity firstPage) {
        this.activity = firstPage;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.mViewPager.setCurrentItem(0);
    }
}
