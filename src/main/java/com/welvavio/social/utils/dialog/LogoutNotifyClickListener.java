/*
 * Calls onLogout on the supplied LogoutListener and then dismisses the LogoutDialog, for clicks
 * that pass the repeat check. onClick builds an AspectJ JoinPoint from the static part set at
 * class load and finds the View argument. It runs the SingleClick interval test via
 * CommonUtils.isFastClick before delegating to the static handleClick.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.client.core.module.account.LogoutListener;
import app.util.Analytics;
import app.dialog.LogoutDialog;
import app.util.CommonUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.reflect.MethodSignature;

public class LogoutNotifyClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart joinPoint;
    public final LogoutDialog dialog;
    /**
     * Receives onLogout on each accepted click; set once in the constructor.
     */
    public final LogoutListener listener;

    public LogoutNotifyClickListener(LogoutDialog logoutDialog, LogoutListener logoutListener) {
        this.dialog = logoutDialog;
        this.listener = logoutListener;
    }

    // Runs the click only when it does not repeat within the SingleClick interval.
    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        Analytics.aspectOf();
        JoinPoint point = thisJoinPoint;
        View clickedView = null;
        for (Object arg : point.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // With no View among point.getArgs() there is no repeat check, so the click always runs.
        if (clickedView == null) {
            handleClick(this, view);
        } else {
            Method method = ((MethodSignature) point.getSignature()).getMethod();
            // Both the annotation and a not-fast result from isFastClick are needed; a failed test
            // simply ignores the click.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                handleClick(this, view);
            }
        }
    }

    public static final void handleClick(LogoutNotifyClickListener target, View view) {
        VdsAgent.onClick(target, view);
        // onLogout runs before dismiss, so the dialog is still showing while the listener reacts.
        // If onLogout throws, the dialog stays open.
        target.listener.onLogout();
        target.dialog.dismiss();
    }

    static {
        Factory factory = new Factory("LogoutDialog.java", LogoutNotifyClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.LogoutNotifyClickListener", "android.view.View", "v", "", "void"), 0);
    }
}
