/*
 * Handles a tap on the report entry of the user-profile more-menu. onClick builds an AspectJ join
 * point from the static part prepared when the class loads. It passes that join point to
 * onClickAroundAdvice, which applies the ClickDebouncer check. Only after that does onClickBody
 * close the menu and open ReportActivity for the profile's user. The activity given to the
 * constructor supplies the menu, the context and the user detail through its static accessors.
 */
package com.welvavio.social.home;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class NewUserInfoActivity$6 implements View.OnClickListener {
    /**
     * Built once by the static initializer. Every onClick passes it to Factory.makeJP, so it must
     * be set before the first tap arrives.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    public final NewUserInfoActivity activity;

    static {
        initStaticPart();
    }

    public NewUserInfoActivity$6(NewUserInfoActivity activity) {
        this.activity = activity;
    }

    public static void initStaticPart() {
        // Records onClick(View) of this class as a method-execution static part. The advice later
        // resolves the reflective Method from it.
        Factory factory = new Factory("NewUserInfoActivity.java", NewUserInfoActivity$6.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.NewUserInfoActivity$6", "android.view.View", "v", "", "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        onClickAroundAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 防止重复点击：找到被点击的 View，间隔过短时忽略本次点击
    public static final void onClickAroundAdvice(NewUserInfoActivity$6 this_, View v, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The first View among the join point arguments is the debounce key. onClick passes
        // exactly one argument, v, so the body runs without a debounce check only when v is null.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object obj : args) {
            if (obj instanceof View) {
                clickedView = (View) obj;
                break;
            }
        }
        if (clickedView == null) {
            onClickBody(this_, v, proceedingJoinPoint);
            return;
        }
        // The resolved method is read for @SingleClick. The annotation's value is the interval
        // handed to ClickDebouncer, and a tap that ClickDebouncer judges too soon is dropped.
        Method methodSignature = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (methodSignature.isAnnotationPresent(SingleClick.class)) {
            if (!ClickDebouncer.isFastDoubleClick(clickedView, methodSignature.getAnnotation(SingleClick.class).value())) {
                onClickBody(this_, v, proceedingJoinPoint);
            }
        }
    }

    public static final void onClickBody(NewUserInfoActivity$6 this_, View v, JoinPoint joinPoint) {
        VdsAgent.onClick(this_, v);
        // showMoreMenu assigns moreMenu before attaching this listener, and it returns early while
        // userDetail is null. So both fields were set when this listener was created.
        NewUserInfoActivity.getMoreMenu(this_.activity).dismiss();
        Intent intent = new Intent(NewUserInfoActivity.reportContext(this_.activity), ReportActivity.class);
        // ReportActivity receives the target user id under user_id and a type extra of 1.
        intent.putExtra("user_id", NewUserInfoActivity.getUserDetail(this_.activity).getUserId());
        intent.putExtra("type", 1);
        this_.activity.startActivity(intent);
    }
}
