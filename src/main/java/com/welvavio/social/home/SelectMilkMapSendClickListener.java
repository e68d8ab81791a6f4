/*
 * Handles a tap on the title bar's right-hand area. The tap passes the same join-point debounce as
 * the back-to-top listener, and an accepted tap calls sendLocation and then finishes the activity.
 * The static join-point part describing onClick(View) is built once when the class loads.
 */
package com.welvavio.social.home;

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

//发送
public class SelectMilkMapSendClickListener implements View.OnClickListener {
    public final SelectMilkMapActivity activity;

    public SelectMilkMapSendClickListener(SelectMilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // Joins this listener with the tapped view, so checkSingleClick can find the view among
        // the arguments.
        JoinPoint clickJoinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        checkSingleClick(this, view, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    public static JoinPoint.StaticPart clickStaticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("SelectMilkMapActivity.java", SelectMilkMapSendClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick","com.welvavio.social.home.SelectMilkMapSendClickListener", "android.view.View", "view", "", "void"), 0);
    }

    public static final void checkSingleClick(SelectMilkMapSendClickListener listener, View clickedView, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint methodJoinPoint) {
        View view = null;
        Object[] args = methodJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (args[i] instanceof View) {
                view = (View) args[i];
                break;
            } else {
                i++;
            }
        }
        // With no View argument, the click proceeds without any debouncing.
        if (view == null) {
            performClick(listener, clickedView, methodJoinPoint);
            return;
        }
        Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();
        if (method.isAnnotationPresent(SingleClick.class)) {
            SingleClick annotation = method.getAnnotation(SingleClick.class);
            // Only a click that ClickDebouncer does not report as a fast double click, given the
            // annotation's value, is passed on; any other click does nothing.
            if (!ClickDebouncer.isFastDoubleClick(view, annotation.value())) {
                performClick(listener, clickedView, methodJoinPoint);
            }
        }
    }

    public static final void performClick(SelectMilkMapSendClickListener listener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(listener, view);
        SelectMilkMapActivity.callSendLocation(listener.activity);
        // finish runs whether or not sendLocation delivered anything, including after its 请选择地址
        // toast.
        listener.activity.finish();
    }
}
