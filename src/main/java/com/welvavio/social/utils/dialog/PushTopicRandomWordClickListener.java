/*
 * Fills the topic input of a PushTopicDialog with a randomly picked word from its talkModel and
 * moves the cursor to the end, for clicks that pass the repeat check. onClick makes an AspectJ
 * JoinPoint from the static part built at class load and finds the View argument. It applies the
 * SingleClick interval through CommonUtils.isFastClick before calling the static handleClick.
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
import java.util.Random;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.reflect.MethodSignature;

public class PushTopicRandomWordClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart joinPoint;
    public final PushTopicDialog dialog;

    public PushTopicRandomWordClickListener(PushTopicDialog pushTopicDialog) {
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
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                handleClick(this, view);
            }
        }
    }

    public static final void handleClick(PushTopicRandomWordClickListener target, View view) {
        VdsAgent.onClick(target, view);
        // A null or empty word list makes the click do nothing, which also keeps nextInt from
        // getting a zero bound that would throw IllegalArgumentException.
        if (target.dialog.talkModel.randomWords != null && target.dialog.talkModel.randomWords.size() > 0) {
            // nextInt(n) returns 0 to n-1; with 3 words the index is 0, 1 or 2, so get stays in
            // range. A new Random is created on every click.
            int nextInt = new Random().nextInt(target.dialog.talkModel.randomWords.size());
            target.dialog.contentInput.setText(target.dialog.talkModel.randomWords.get(nextInt));
            PushTopicDialog pushTopicDialog = target.dialog;
            // Setting the selection at the text length puts the cursor after the inserted word,
            // for example at 7 for a 7-character word.
            pushTopicDialog.contentInput.setSelection(pushTopicDialog.contentInput.getText().toString().length());
        }
    }

    static {
        Factory factory = new Factory("PushTopicDialog.java", PushTopicRandomWordClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.PushTopicRandomWordClickListener", "android.view.View", "view", "", "void"), 0);
    }
}
