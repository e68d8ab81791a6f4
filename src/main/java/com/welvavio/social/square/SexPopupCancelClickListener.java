package com.welvavio.social.square;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.Analytics;
import app.util.CommonUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

// 设置性别选项 取消
public class SexPopupCancelClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    public final SquareNewFragment fragment;

    static {
        Factory factory = new Factory("SquareNewFragment.java", SexPopupCancelClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.square.SexPopupCancelClickListener", "android.view.View", "v", "",
                        "void"), 0);
    }

    /**
     * Holds the fragment whose sexPopup it closes. That popup exists, because this listener is
     * only attached while the popup is being built.
     */
    public SexPopupCancelClickListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Cancel only closes the sex popup. Its dismiss listener still runs, and the request and
     * filter text stay unchanged.
     */
    public static final void onClickBody(SexPopupCancelClickListener listener, View v) {
        VdsAgent.onClick(listener, v);
        listener.fragment.sexPopup.dismiss();
    }

    @SingleClick
    @Instrumented
    @Override
    public void onClick(View v) {
        // The clicked view is the join-point argument, so the repeat check applies.
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
        Analytics.aspectOf();
        JoinPoint joinPointImpl = joinPoint;
        Object[] args = joinPointImpl.getArgs();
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
        // 同一个 View 快速重复点击时忽略
        if (clickedView == null) {
            onClickBody(this, v);
        } else {
            // Without @SingleClick on onClick this branch drops every click, since the body only
            // runs when the annotation is present.
            Method method = ((MethodSignature) joinPointImpl.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                onClickBody(this, v);
            }
        }
    }
}
