/*
 * Click handler bound to one home-tab position. VdsAgent first reports the click to the GrowingIO
 * SDK, then MainActivity.selectTab switches to that position, and the shared static
 * AppConstants.isLogin is set to false afterwards.
 */
package app.core;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.MainActivity;

import app.constant.AppConstants;

/**
 * 首页tab切换监听
 */
public class ItemClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int position;

    public ItemClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        //处理点击事件
        activity.selectTab(position);
        //是否登录标志
        AppConstants.isLogin = false;
    }
}
