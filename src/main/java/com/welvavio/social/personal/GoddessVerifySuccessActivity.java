/*
 * Screen shown after a verification succeeds. It supplies a plain presenter and the
 * act_verify_success layout, and makes the status bar transparent. It closes itself when the back
 * view is tapped. Taps that arrive sooner than the shared minimum interval after the last accepted
 * click are logged and ignored.
 */
package com.welvavio.social.personal;

import android.util.Log;
import android.view.View;

import app.base.BaseMvpActivity;
import app.base.mvp.BasePresenter;
import app.util.SingleClickAspect;

import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;

public class GoddessVerifySuccessActivity extends BaseMvpActivity<BasePresenter> {

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_verify_success;
    }

    @Override
    public void initView() {
        // The colour has alpha 00, so the status bar is fully transparent.
        compatStatusBar(true, "#00ffffff");
    }

    @OnClick({R.id.back})
    @Instrumented
    public void onClick(View v) {
        SingleClickAspect.aspectOf();
        // 过滤间隔时间内的重复点击
        if (System.currentTimeMillis() - SingleClickAspect.lastClickTime >= SingleClickAspect.MIN_CLICK_INTERVAL) {
            // The timestamp is a static field on the aspect class, so a click accepted on any
            // screen that uses it starts the same interval.
            SingleClickAspect.lastClickTime = System.currentTimeMillis();
            // Anything thrown by the tracking call or by finish is printed and swallowed, so it
            // does not propagate out of the click handler.
            try {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.back:
                        finish();
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
        }
    }
}
