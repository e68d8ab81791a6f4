/*
 * Records tracking event "1042" and finishes the activity held by the dialog's PolicyCallback, but
 * only for a click that is not a repeat. onClick wraps its own call in an AspectJ JoinPoint built
 * from the static part made at class load. It then runs the SingleClick repeat check and hands the
 * work to the static handleClick.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.client.core.callback.PolicyCallback;
import app.net.callback.DynamicRequests;
import app.util.SingleClickAspect;
import app.util.CommonUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.reflect.MethodSignature;

public class FirstPolicyCancelClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by all instances; makeJP needs it before any
     * click can be checked.
     */
    public static final JoinPoint.StaticPart joinPoint;
    public final FirstPolicyDialog dialog;

    public FirstPolicyCancelClickListener(FirstPolicyDialog firstPolicyDialog) {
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
            // The annotation must be found and isFastClick must clear this view for the
            // annotation's interval; otherwise the click is dropped with no feedback.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                handleClick(this, view);
            }
        }
    }

    public static final void handleClick(FirstPolicyCancelClickListener target, View view) {
        VdsAgent.onClick(target, view);
        DynamicRequests.init();
        // The dialog's callback is cast to PolicyCallback, so a callback of any other type throws
        // ClassCastException. The dialog itself is not dismissed; only the callback's activity is
        // finished.
        DynamicRequests.trackEvent("1042", "");
        ((PolicyCallback) target.dialog.callback).activity.finish();
    }

    static {
        Factory factory = new Factory("FirstPolicyDialog.java", FirstPolicyCancelClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.FirstPolicyCancelClickListener", "android.view.View", "v", "", "void"), 0);
    }
}
