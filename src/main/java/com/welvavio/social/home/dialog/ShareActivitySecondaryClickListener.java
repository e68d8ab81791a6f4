/*
 * Handles the second share button of the share dialog. A tap is debounced, logged as action 1095
 * with the activity's id, turned into a snapshot of the dialog's root layout and handed to the
 * dialog's ShareCallback, and then the dialog is dismissed. onClick wraps the call in an AspectJ
 * join point built from the static part prepared at class load, and onClickAround looks for a View
 * argument and the @SingleClick value before it lets onClickBody run. All dialog state is read
 * through the outer reference at tap time, so a later setSquare changes which activity is shared.
 */
package com.welvavio.social.home.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiHelper;
import app.util.BitmapUtils;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareActivitySecondaryClickListener implements View.OnClickListener {
    /**
     * Filled by the static block at class load, before any instance can be clicked.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ShareActivityDialog outer;

    static {
        initJoinPoints();
    }

    public ShareActivitySecondaryClickListener(ShareActivityDialog dialog) {
        this.outer = dialog;
    }

    public static void initJoinPoints() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("ShareActivityDialog.java", ShareActivitySecondaryClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.dialog.ShareActivitySecondaryClickListener", "android.view.View",
                "view", "", "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only if it is not a repeat within the @SingleClick interval.
    public static final void onClickAround(ShareActivitySecondaryClickListener clickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        View clickedView;
        while (true) {
            if (i >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            i++;
        }
        if (clickedView == null) {
            // With no View among the arguments, as with a null view, the debounce is skipped and
            // the body runs at once.
            onClickBody(clickListener, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // When ClickDebouncer reports a fast double click for this View within the annotation's
        // interval, the tap is dropped without logging or sharing.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(clickListener, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(ShareActivitySecondaryClickListener clickListener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(clickListener, view);
        ApiHelper.getInstance();
        // Logging comes before the callback, so the action is recorded even when no callback is
        // set.
        ApiHelper.logAction("1095", ShareActivityDialog.getActivityModel(clickListener.outer).getActId());
        ShareActivityDialog dialog = clickListener.outer;
        ShareActivityDialog.ShareCallback callback = dialog.listener;
        if (callback != null) {
            // The bitmap is drawn from the root layout while the dialog is still showing, ahead of
            // the dismiss below.
            callback.onSecondaryShare(ShareActivityDialog.getActivityModel(dialog), BitmapUtils.createBitmapFromView(ShareActivityDialog.getRootLayout(clickListener.outer)));
        }
        // The dialog is dismissed whether or not a callback was set.
        clickListener.outer.dismiss();
    }
}
