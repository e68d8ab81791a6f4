package com.welvavio.social.personal.view;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import shared.common.lib.android.util.CommonUtils;
import shared.social.core.callback.ChooseImageCallback;
import shared.social.core.module.personal.H5ChooseImageDialog;
import shared.social.core.util.Analytics;

import java.lang.reflect.Method;

import o.a.b.a.c_2;
import o.a.b.a.d_2;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the dialog's take-photo option. It holds the dialog so a click can reach the
 * dialog's callback and then close it.
 */
public class H5ChooseImageDialog$1 implements View.OnClickListener {
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        // A new join point is built on every click from the one static part. It carries this
        // listener as both this and target, with the clicked view as the argument.
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
        Analytics.aspectOf();
        c_2 clickJoinPoint = (c_2) joinPoint;
        // the first View argument is used for the double-click check
        View clickedView = null;
        for (Object arg : clickJoinPoint.a()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // With no View among the arguments there is nothing to throttle, so the click always runs.
        if (clickedView == null) {
            handleClick(this, v);
        } else {
            Method method = ((d_2) clickJoinPoint.b()).d();
            // The click runs only if onClick carries SingleClick and the fast-double-click check,
            // given the annotation's value, passes for this view.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                handleClick(this, v);
            }
        }
    }

    public final H5ChooseImageDialog dialog;

    public H5ChooseImageDialog$1(H5ChooseImageDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The callback is invoked before dismiss, so the dialog is still showing when takePhoto
     * starts.
     */
    public static final void handleClick(H5ChooseImageDialog$1 listener, View view) {
        VdsAgent.onClick(listener, view);
        ((ChooseImageCallback) H5ChooseImageDialog.getCallback(listener.dialog)).takePhoto();
        listener.dialog.dismiss();
    }

    static {
        Factory factory = new Factory("H5ChooseImageDialog.java", H5ChooseImageDialog$1.class);
        // Describes the public onClick(View) method of this class. The class name string must
        // match this class.
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.personal.view.H5ChooseImageDialog$1", "android.view.View", "v", "", "void"), 0);
    }

}
