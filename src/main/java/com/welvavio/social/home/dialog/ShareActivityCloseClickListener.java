/*
 * Closes the share dialog when its close icon is tapped, once the tap passes a debounce check.
 * onClick builds an AspectJ join point from the static part prepared at class load and hands it to
 * onClickAround. onClickAround finds the clicked View among the join point's arguments and checks
 * the @SingleClick interval through ClickDebouncer before it calls onClickBody. onClickBody
 * reports the click to VdsAgent and dismisses the dialog this listener was built with; it runs no
 * share callback and logs no action.
 */
package com.welvavio.social.home.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareActivityCloseClickListener implements View.OnClickListener {
    /**
     * Set once by the static block below, so it is ready before any instance can receive a click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ShareActivityDialog outer;

    static {
        initJoinPoints();
    }

    public ShareActivityCloseClickListener(ShareActivityDialog dialog) {
        this.outer = dialog;
    }

    public static void initJoinPoints() {
        Factory factory;
        // Describes onClick as a public method execution that takes one View named view and
        // returns void; onClickAround later reads the Method from this signature to find the
        // @SingleClick annotation.
        onClickStaticPart = (factory = new Factory("ShareActivityDialog.java", ShareActivityCloseClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.dialog.ShareActivityCloseClickListener", "android.view.View",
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
    public static final void onClickAround(ShareActivityCloseClickListener clickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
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
        // A null view fails the instanceof test, so the dialog is dismissed at once with no
        // debounce.
        if (clickedView == null) {
            onClickBody(clickListener, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // A View argument on a method without @SingleClick drops the click, and the dialog stays
        // open.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(clickListener, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(ShareActivityCloseClickListener clickListener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(clickListener, view);
        clickListener.outer.dismiss();
    }
}
