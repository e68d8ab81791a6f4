/*
 * Dismisses a TipDialog on a click that passes the repeat check. onClick builds an AspectJ
 * JoinPoint from the static part set at class load and takes the View argument. It checks that
 * view against the SingleClick interval with CommonUtils.isFastClick, and only a click that passes
 * reaches the static handleClick.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.SingleClickAspect;
import app.util.CommonUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.reflect.MethodSignature;

public class TipDismissClickListener implements View.OnClickListener {
    /**
     * The dialog to close; fixed at construction and read only by handleClick.
     */
    public static final JoinPoint.StaticPart joinPoint;
    public final TipDialog dialog;

    public TipDismissClickListener(TipDialog tipDialog) {
        this.dialog = tipDialog;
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
        // Uses the first View argument; with onClick's single parameter this is the clicked view
        // unless it is null.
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
            // Without the annotation, or on a fast click, the dialog is left showing.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                handleClick(this, view);
            }
        }
    }

    public static final void handleClick(TipDismissClickListener target, View view) {
        VdsAgent.onClick(target, view);
        target.dialog.dismiss();
    }

    static {
        Factory factory = new Factory("TipDialog.java", TipDismissClickListener.class);
        // Records this class's public onClick(View) returning void under TipDialog.java; modifier
        // "1" is public.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.TipDismissClickListener", "android.view.View", "v", "", "void"), 0);
    }
}
