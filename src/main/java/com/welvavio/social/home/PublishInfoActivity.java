/*
 * Shows a screen with a title and two rounded avatar images, one loaded from the image address
 * passed in the launching Intent under "head" and one from the avatar stored in UserPrefs. The
 * binding class fills the view fields and sends back-row taps into onClick. onClick builds a join
 * point from onClickStaticPart and hands it to onClickAdvice, which decides whether onClickBody
 * runs. The static initializer must fill onClickStaticPart before any click, because every onClick
 * call reads it.
 */
package com.welvavio.social.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.RoundedImageView;

import app.base.BaseActivity;
import app.util.ClickDebouncer;
import app.util.ImageLoadManager;
import app.util.PrefKeys;
import app.util.SingleClickAspect;
import app.util.UserPrefs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class PublishInfoActivity extends BaseActivity {

    /**
     * Describes the onClick signature; it is built once when the class loads and shared by every
     * click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.iv_no_real)
    public RoundedImageView mIvNoReal;
    @BindView(R.id.iv_real)
    public RoundedImageView mIvReal;

    static {
        ajc$preClinit();
    }

    // Runs the click body unless the SingleClick interval says this click is a repeat.
    public static final void onClickAdvice(PublishInfoActivity activity, View view, JoinPoint joinPoint,
                                           SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The join point from onClick carries v as its only argument, so this loop finds v
        // whenever v is not null.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            onClickBody(activity, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // The onClick below carries SingleClick, so clicks routed from it pass this check.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value is the interval handed to isFastClick, and the body runs only
        // when isFastClick returns false for this view.
        if (!ClickDebouncer.isFastClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("PublishInfoActivity.java", PublishInfoActivity.class);
        // The signature names onClick with one View parameter v and a void return, matching the
        // method below.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.PublishInfoActivity",
                        "android.view.View", "v", "", "void"), 0);
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        mTxtTitle.setText(R.string.release_trends);
        String header = getIntent().getStringExtra("head");
        // The fourth argument of each load is the drawable passed as the default image.
        ImageLoadManager.getInstance().loadImage(mContext, mIvNoReal, header, R.drawable.default_head);
        ImageLoadManager.getInstance().loadImage(mContext, mIvReal, UserPrefs.peekInstance().getString2(PrefKeys.USER_AVATAR,""), com.netease.nim.uikit.R.drawable.nim_avatar_default);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_compare_request;
    }

    @SingleClick
    @OnClick({R.id.rl_back})
    @Instrumented
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(PublishInfoActivity activity, View v, JoinPoint joinPoint) {
        // Reports the click to VdsAgent before the switch acts on it.
        VdsAgent.onClick(activity, v);
        // Only rl_back is handled, and it closes the screen by finishing the activity; any other
        // id does nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                activity.finish();
                break;
        }
    }
}
