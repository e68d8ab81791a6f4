/*
 * A click listener tied to a NewGiftBottomDaShangDialog. After a debounce check, it reports the
 * click to VdsAgent and logs action "1057" through ApiHelper. onClick wraps the view in an AspectJ
 * join point built from the static part made when the class loads. guardSingleClick takes the view
 * back out and checks ClickDebouncer with the @SingleClick value, and dispatchClick does the
 * reporting and logging.
 */
package com.welvavio.social.im.gift.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiHelper;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class NewGiftBottomDaShangDialog$4 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final NewGiftBottomDaShangDialog this$0;

    static {
        initJoinPoints();
    }

    public NewGiftBottomDaShangDialog$4(NewGiftBottomDaShangDialog this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The join point uses this listener as both this and target, with the tapped view as its
        // only argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        guardSingleClick(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    public static final void dispatchClick(NewGiftBottomDaShangDialog$4 newGiftBottomDaShangDialog$4, View view, JoinPoint jp) {
        VdsAgent.onClick(newGiftBottomDaShangDialog$4, view);
        ApiHelper.getInstance();
        // The action code and an empty second argument are sent as-is. This click does not change
        // the dialog.
        ApiHelper.logAction("1057", "");
    }

    public static final void guardSingleClick(NewGiftBottomDaShangDialog$4 newGiftBottomDaShangDialog$4, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2) {
        View target = null;
        Object[] args = joinPoint2.getArgs();
        int length = args.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Object v = args[i];
            if (v instanceof View) {
                target = (View) v;
                break;
            }
            i++;
        }
        // Without a View argument, the click skips debouncing and is logged at once.
        if (target == null) {
            dispatchClick(newGiftBottomDaShangDialog$4, view, joinPoint2);
            return;
        }

        //获取方法上的注解
        MethodSignature signature = (MethodSignature) joinPoint2.getSignature();
        Method method = signature.getMethod();
        // Only methods annotated @SingleClick pass. This onClick is annotated, so the check holds
        // for it.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }

        //获取注解内容
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // Taps that ClickDebouncer flags as too fast produce no log entry.
        if (!ClickDebouncer.isFastDoubleClick(target, singleClick.value())) {
            dispatchClick(newGiftBottomDaShangDialog$4, view, joinPoint2);
        }
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("NewGiftBottomDaShangDialog.java", NewGiftBottomDaShangDialog$4.class);
        // Records the declaring type under its $4 name, so the signature resolves to this class's
        // onClick(View).
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog$4", "android.view.View", "view", "", "void"), 0);
    }
}
