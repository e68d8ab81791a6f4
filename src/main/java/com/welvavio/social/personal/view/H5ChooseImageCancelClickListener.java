/*
 * Handles the cancel option of the image-choosing ActionSheet. Instead of picking an image, it
 * reports an empty result to the callback's chooser and closes the sheet. Each click becomes an
 * AspectJ join point built from a static part that is prepared once per class. The click is passed
 * to handleClick directly when there is no view, or only after CommonUtils.isFastDoubleClick
 * rejects it as a repeat.
 */
package com.welvavio.social.personal.view;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.common.ui.ActionSheet;
import app.util.Analytics;
import app.util.CommonUtils;
import app.web.ImageChooserCallback;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class H5ChooseImageCancelClickListener implements View.OnClickListener {
    /**
     * Join point static part for onClick(View v), set by the static initializer below.
     */
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
        Analytics.aspectOf();
        ProceedingJoinPoint clickJoinPoint = (ProceedingJoinPoint) joinPoint;
        // the first View argument is used for the double-click check
        View clickedView = null;
        // The arguments hold just v, so the gate keys on v whenever it is non-null.
        for (Object arg : clickJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            handleClick(this, v);
        } else {
            Method method = ((MethodSignature) clickJoinPoint.getSignature()).getMethod();
            // Both conditions must hold: onClick carries SingleClick, and the click is not a fast
            // repeat for the annotation's value. Otherwise nothing happens.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                handleClick(this, v);
            }
        }
    }

    public final ActionSheet dialog;

    public H5ChooseImageCancelClickListener(ActionSheet dialog) {
        this.dialog = dialog;
    }

    /**
     * Calls the chooser's handleActivityResult with 0, 0 and null data, so the chooser receives a
     * result with no image. The dialog is dismissed only afterwards.
     */
    public static final void handleClick(H5ChooseImageCancelClickListener listener, View view) {
        VdsAgent.onClick(listener, view);
        ((ImageChooserCallback) ActionSheet.getCallback(listener.dialog)).chooser.handleActivityResult(0, 0, null);
        listener.dialog.dismiss();
    }

    static {
        Factory factory = new Factory("H5ChooseImageDialog.java", H5ChooseImageCancelClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.personal.view.H5ChooseImageCancelClickListener", "android.view.View", "v", "", "void"), 0);
    }

}
