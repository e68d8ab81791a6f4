/*
 * Passes a bitmap of the invite-share dialog's container view to the caller's
 * ShareCallback.onThirdShare when the moments button is tapped, while skipping repeated taps.
 * onClick creates an AspectJ join point from the static part prepared at class load and calls
 * onClickAroundAdvice. The advice calls onClickBody only when the tap passes the check. The dialog
 * is not dismissed afterwards.
 */
package com.welvavio.social.home.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.BitmapUtils;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class ShareInviteMomentsClickListener implements View.OnClickListener {
    /**
     * Shared by all instances of this listener. Each tap makes a new join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ShareInviteDialog dialog;

    static {
        initStaticJoinPoint();
    }

    public ShareInviteMomentsClickListener(ShareInviteDialog shareInviteDialog) {
        this.dialog = shareInviteDialog;
    }

    public static void initStaticJoinPoint() {
        Factory factory = new Factory("ShareInviteDialog.java", ShareInviteMomentsClickListener.class);
        // Describes onClick as public ("1"), taking one View and returning void. The advice
        // resolves this signature back to the Method to read @SingleClick.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.dialog.ShareInviteMomentsClickListener",
                        "android.view.View", "view", "", "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        // The cast is sound because AspectJ's Factory.makeJP returns an object that is also a
        // ProceedingJoinPoint.
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // SingleClick 切面：找到被点击的 View，短时间内重复点击时忽略
    public static final void onClickAroundAdvice(ShareInviteMomentsClickListener clickListener, View view, JoinPoint joinPoint,
                                                 SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // A null view matches no View argument, so the body runs without the repeat check.
        if (clickedView == null) {
            onClickBody(clickListener, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The body runs only when ClickDebouncer.isFastDoubleClick returns false for this view and
        // the @SingleClick value.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(clickListener, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(ShareInviteMomentsClickListener clickListener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(clickListener, view);
        ShareInviteDialog dialog = clickListener.dialog;
        // Read at tap time. When no callback is set, the tap does nothing and no bitmap is
        // captured.
        ShareInviteDialog.ShareCallback callback = dialog.listener;
        if (callback != null) {
            callback.onThirdShare(BitmapUtils.captureBitmap(ShareInviteDialog.containerOf(dialog)));
        }
    }
}
