/*
 * Handles a tap on the report entry of the profile popup: it opens the in-app web complaint page
 * for the user that UserInfoActivity is showing, then closes that activity's report popup. onClick
 * builds an AspectJ join point by hand and looks for a View among its arguments. With no View it
 * runs onClickBody directly; otherwise it runs onClickBody only when the SingleClick interval
 * check lets the tap through. onClickBody does the work through the activity's static accessors.
 */
package com.welvavio.social.home;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.utils.SingleClick;

import app.constant.AppConstants;
import app.util.SingleClickAspect;
import app.util.CommonUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class ReportClickListener implements View.OnClickListener {
    /**
     * Join-point description built once in the static block and shared by every onClick call; its
     * method signature is what lets onClick find the SingleClick annotation and its interval.
     */
    public static final JoinPoint.StaticPart ajcStaticPart;
    public final UserInfoActivity activity;

    static {
        Factory factory = new Factory("UserInfoActivity.java", ReportClickListener.class);
        ajcStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.ReportClickListener", "android.view.View", "v", "",
                        "void"), 0);
    }

    public ReportClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The URL is the H5 base followed by "chat/complain?userId=" and the shown user's id, so id 42
     * gives "<base>chat/complain?userId=42". The popup is dismissed only after the page has been
     * started.
     */
    public static final void onClickBody(ReportClickListener listener, View v) {
        VdsAgent.onClick(listener, v);
        X5WebActivity.startWithEnterCode(listener.activity, AppConstants.H5_BASE_URL + "chat/complain?userId="
                        + UserInfoActivity.getCurrentDetail(listener.activity).getUserId(),
                Boolean.valueOf(false), 1141);
        UserInfoActivity.getReportPopup(listener.activity).dismiss();
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajcStaticPart, this, this, v);
        SingleClickAspect.aspectOf();
        ProceedingJoinPoint joinPointImpl = (ProceedingJoinPoint) joinPoint;
        Object[] args = joinPointImpl.getArgs();
        int length = args.length;
        int index = 0;
        View clickedView;
        // Picks the first View among the join point's arguments. Here the only argument is v, so a
        // null v leaves clickedView null and the body runs without the double-click check.
        while (true) {
            if (index >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            index++;
        }
        if (clickedView == null) {
            onClickBody(this, v);
        } else {
            // 在 @SingleClick 指定的间隔内重复点击时忽略
            Method method = ((MethodSignature) joinPointImpl.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                onClickBody(this, v);
            }
        }
    }
}
