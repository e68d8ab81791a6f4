/*
 * Opens the gift record web page when the gift detail title bar's right-hand area is tapped, using
 * the activity it holds as the context. onClick builds a join point and routes it through
 * checkSingleClick, which drops repeats that ClickDebouncer reports within the interval set by
 * onClick's SingleClick annotation. openGiftRecord then reports the click to VdsAgent and starts
 * X5WebActivity with WEB_BASE_URL plus userCenter/giftRecord.
 */
package com.welvavio.social.im.view;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.util.PrefKeys;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class GiftRecordClickListener implements View.OnClickListener {

    /**
     * Serves only as the context for starting the web page.
     */
    public final GiftDetailActivity activity;

    public GiftRecordClickListener(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        checkSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }


    /**
     * Static initializers run in text order, so this null assignment runs before the block below
     * sets the value; moving the block above this declaration would leave it null.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoint();
    }

    // Join point metadata used by the SingleClick aspect around onClick.
    public static void initJoinPoint() {
        Factory factory = new Factory("GiftDetailActivity.java",
                GiftRecordClickListener.class);
        // checkSingleClick resolves onClick from this signature, so its class name, method name
        // and parameter type must match the method above.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.im.view.GiftRecordClickListener", "android.view.View", "view", "", "void"), 0);
    }

    // Runs the click handler unless ClickDebouncer reports a repeated click on the same view.
    public static final void checkSingleClick(GiftRecordClickListener wrapper, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
        Object[] args = methodJoinPoint.getArgs();
        View singleClickView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                singleClickView = (View) arg;
                break;
            }
        }
        // If no argument is a View, there is no debounce and the page opens at once.
        if (singleClickView == null) {
            openGiftRecord(wrapper, view, methodJoinPoint);
        } else {
            MethodSignature methodSignature = (MethodSignature) methodJoinPoint.getSignature();
            Method method = methodSignature.getMethod();
            if (!method.isAnnotationPresent(SingleClick.class)) {
                return;
            }
            SingleClick singleClick = method.getAnnotation(SingleClick.class);
            // The page opens only when ClickDebouncer reports no earlier click on this view within
            // the annotation's interval.
            if (!ClickDebouncer.isFastDoubleClick(singleClickView, singleClick.value()))
                openGiftRecord(wrapper, view, methodJoinPoint);
        }
    }

    public static final void openGiftRecord(GiftRecordClickListener wrapper, View view, JoinPoint
            joinPoint) {
        VdsAgent.onClick(wrapper, view);
        // The address is the base URL with userCenter/giftRecord appended directly, so any
        // separator between them has to come from WEB_BASE_URL.
        X5WebActivity.startWithUrl(wrapper.activity, PrefKeys.WEB_BASE_URL + "userCenter/giftRecord", false);
    }

}
