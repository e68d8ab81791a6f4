/*
 * Checks the topic text and chosen gift of a PushTopicDialog and, if both are valid, passes them
 * to sendTalk; otherwise it shows a toast. onClick builds an AspectJ JoinPoint from the static
 * part set at class load and finds the View argument. It uses the SingleClick interval with
 * CommonUtils.isFastClick to drop repeat clicks before calling the static handleClick.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.Analytics;
import app.dialog.PushTopicDialog;
import app.util.CommonUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.reflect.MethodSignature;

public class PushTopicSendClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart joinPoint;
    public final PushTopicDialog dialog;

    public PushTopicSendClickListener(PushTopicDialog pushTopicDialog) {
        this.dialog = pushTopicDialog;
    }

    // Runs the click only when it does not repeat within the SingleClick interval.
    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        Analytics.aspectOf();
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
            // The annotation must be present and isFastClick must report no recent click, or
            // nothing is validated or sent.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                handleClick(this, view);
            }
        }
    }

    static {
        Factory factory = new Factory("PushTopicDialog.java", PushTopicSendClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.PushTopicSendClickListener", "android.view.View", "view", "", "void"), 0);
    }

    public static final void handleClick(PushTopicSendClickListener target, View view) {
        VdsAgent.onClick(target, view);
        String obj = target.dialog.contentInput.getText().toString();
        // Length counts the UTF-16 chars of the raw text, spaces included. Lengths of 10 to 60
        // inclusive pass, so 9 or 61 chars show the length toast and stop.
        if (obj.length() < 10 || obj.length() > 60) {
            CommonUtils.showToast("话题字数不少于10个且长度不超过60~");
        } else if (target.dialog.selectedGift == null || CommonUtils.isEmpty(target.dialog.selectedGift.giftCode)) {
            CommonUtils.showToast("请选择礼物~");
        } else {
            // Reached only with text of 10 to 60 chars and a gift code; the dialog is not
            // dismissed here.
            target.dialog.sendTalk(obj, target.dialog.selectedGift.giftCode);
        }
    }
}
