/*
 * Opens the system Settings screen on click, after a @SingleClick debounce check. A static
 * initializer builds onClickStaticPart once. Each onClick wraps the call in a join point for
 * onClickAroundAdvice, which finds the clicked View and runs onClickBody only when ClickDebouncer
 * does not report a fast repeat. onClickBody reports the click to VdsAgent and starts the settings
 * activity from the activity field.
 */
package com.welvavio.social.base.widget;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class NoNetworkSettingsClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Must be assigned before the first click that passes the debounce check, because onClickBody
     * calls startActivity on it directly.
     */
    public Activity activity;

    static {
        initStaticParts();
    }

    // Builds the join point description of onClick used by the woven advice
    public static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("NoNetworkTip.java", NoNetworkSettingsClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.base.widget.NoNetworkSettingsClickListener", "android.view.View", "v", "",
                "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // @SingleClick advice: runs the click body unless the view was clicked again too quickly
    public static final void onClickAroundAdvice(NoNetworkSettingsClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        // Takes the first View-typed argument, which for onClick is the clicked view itself.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // With no View argument there is nothing to debounce against, so the body runs directly.
        if (clickedView == null) {
            onClickBody(listener, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The debounce interval is the value of the @SingleClick annotation on onClick, passed to
        // ClickDebouncer together with the view.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(NoNetworkSettingsClickListener listener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(listener, view);
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.activity.startActivity(intent);
    }
}
