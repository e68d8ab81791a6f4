package com.welvavio.social.home.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.core.base.util.ClickUtils;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import o.a.a.a.c_2;
import o.a.a.a_2;
import o.a.b.b.b_2;

/**
 * Listener for the close button. It only dismisses the dialog, with no action log and no share
 * callback.
 */
public class ShareActivityDialog$4 implements View.OnClickListener {
    /**
     * Set once by the static block before any instance exists. onClick reads it on every call.
     */
    public static a_2.a_3 onClickStaticPart = null;
    public final ShareActivityDialog outer;

    static {
        initJoinPoints();
    }

    public ShareActivityDialog$4(ShareActivityDialog dialog) {
        this.outer = dialog;
    }

    public static void initJoinPoints() {
        b_2 factory;
        onClickStaticPart = (factory = new b_2("ShareActivityDialog.java", ShareActivityDialog$4.class))
                .a("method-execution",
                factory.a("1", "onClick", "com.welvavio.social.home.dialog.ShareActivityDialog$4", "android.view.View",
                "view", "", "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        a_2 joinPoint = b_2.a(onClickStaticPart, this, this, view);
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (o.a.a.b_2) joinPoint);
    }

    // Runs the click only if it is not a repeat within the @SingleClick interval.
    public static final void onClickAround(ShareActivityDialog$4 clickListener, View view, a_2 joinPoint, SingleClickAspect aspect, o.a.a.b_2 proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.a();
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
            onClickBody(clickListener, view, proceedingJoinPoint);
            return;
        }
        Method method = ((c_2) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The same @SingleClick debounce as on the share buttons applies to closing.
        if (!ClickUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(clickListener, view, proceedingJoinPoint);
        }
    }

    /**
     * Nothing is shared here, and the ShareCallback is not told that the dialog closed.
     */
    public static final void onClickBody(ShareActivityDialog$4 clickListener, View view, a_2 joinPoint) {
        VdsAgent.onClick(clickListener, view);
        clickListener.outer.dismiss();
    }
}
