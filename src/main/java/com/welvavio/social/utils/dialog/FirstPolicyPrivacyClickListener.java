/*
 * Opens the privacy agreement page in X5WebActivity when a click is not a repeat. onClick creates
 * an AspectJ JoinPoint from the static part prepared at class load and takes the first View
 * argument. With the SingleClick interval it asks CommonUtils.isFastClick whether to go on, and
 * the static handleClick then starts the page.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.utils.SingleClick;

import app.util.SingleClickAspect;
import app.constant.AppConstants;
import app.util.CommonUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.reflect.MethodSignature;

public class FirstPolicyPrivacyClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart joinPoint;
    public final FirstPolicyDialog dialog;

    public FirstPolicyPrivacyClickListener(FirstPolicyDialog firstPolicyDialog) {
        this.dialog = firstPolicyDialog;
    }

    // Runs the click only when it does not repeat within the SingleClick interval.
    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        SingleClickAspect.aspectOf();
        JoinPoint point = thisJoinPoint;
        View clickedView = null;
        // The first View among the arguments is used; onClick has a single parameter, so this is
        // the clicked view unless it is null.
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
            // A missing annotation or a fast click both skip handleClick without any feedback to
            // the user.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                handleClick(this, view);
            }
        }
    }

    public static final void handleClick(FirstPolicyPrivacyClickListener target, View view) {
        VdsAgent.onClick(target, view);
        // The path is appended to AppConstants.baseUrl with no separator added. The page opens
        // from the dialog's context, and the dialog stays open behind it.
        X5WebActivity.startWithUrl(target.dialog.context, AppConstants.baseUrl + "agreement/privacy", Boolean.valueOf(false));
    }

    static {
        Factory factory = new Factory("FirstPolicyDialog.java", FirstPolicyPrivacyClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.FirstPolicyPrivacyClickListener", "android.view.View", "v", "", "void"), 0);
    }
}
