/*
 * Closes the invite-share dialog when its close button is tapped, while ignoring repeated taps.
 * onClick builds an AspectJ join point from the static part prepared when the class loads and
 * passes it to onClickAroundAdvice. The advice decides whether onClickBody runs. onClickBody
 * reports the click to VdsAgent and dismisses the dialog given to the constructor.
 */
package com.welvavio.social.home.dialog;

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

public class ShareInviteCloseClickListener implements View.OnClickListener {
    /**
     * Filled once by the static initializer below, before any instance exists. onClick reads it on
     * every tap to build a new join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ShareInviteDialog dialog;

    static {
        initStaticJoinPoint();
    }

    public ShareInviteCloseClickListener(ShareInviteDialog shareInviteDialog) {
        this.dialog = shareInviteDialog;
    }

    public static void initStaticJoinPoint() {
        // Describes onClick as a public ("1") method that takes one View and returns void. The
        // advice resolves this signature back to a Method to read its @SingleClick annotation.
        Factory factory = new Factory("ShareInviteDialog.java", ShareInviteCloseClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.dialog.ShareInviteCloseClickListener",
                        "android.view.View", "view", "", "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        // The cast holds because AspectJ's Factory.makeJP returns an object that is also a
        // ProceedingJoinPoint.
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // SingleClick 切面：找到被点击的 View，短时间内重复点击时忽略
    public static final void onClickAroundAdvice(ShareInviteCloseClickListener clickListener, View view, JoinPoint joinPoint,
                                                 SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // A null view is not an instance of View, so it matches no argument and the body runs
        // without the repeat check.
        if (clickedView == null) {
            onClickBody(clickListener, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(clickListener, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(ShareInviteCloseClickListener clickListener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(clickListener, view);
        clickListener.dialog.dismiss();
    }
}
