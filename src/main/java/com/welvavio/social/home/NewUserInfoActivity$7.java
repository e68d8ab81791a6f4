/*
 * Handles a tap on the block/unblock entry of the user-profile more-menu. It takes the same join
 * point and debounce path as the report entry, then onClickBody toggles the block state. When the
 * activity's inBlackList flag is set, it calls removeBlack. Otherwise it logs an action, blocks
 * through the NIM UI kit location provider and then calls the activity's own addBlack. The popup
 * is dismissed after either branch.
 */
package com.welvavio.social.home;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiRequests;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class NewUserInfoActivity$7 implements View.OnClickListener {
    /**
     * Set once by the static initializer through initStaticPart and reused by every onClick to
     * build its join point.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    public final NewUserInfoActivity activity;

    static {
        initStaticPart();
    }

    public NewUserInfoActivity$7(NewUserInfoActivity activity) {
        this.activity = activity;
    }

    public static void initStaticPart() {
        Factory factory = new Factory("NewUserInfoActivity.java", NewUserInfoActivity$7.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.NewUserInfoActivity$7", "android.view.View", "v", "", "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        onClickAroundAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 防止重复点击：找到被点击的 View，间隔过短时忽略本次点击
    public static final void onClickAroundAdvice(NewUserInfoActivity$7 this_, View v, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The clicked View is the debounce key. Without a View argument, the body runs with no
        // debounce check.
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
        Method methodSignature = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (methodSignature.isAnnotationPresent(SingleClick.class)) {
            // A tap that ClickDebouncer judges to fall within the @SingleClick interval for this
            // view is dropped without running onClickBody.
            if (!ClickDebouncer.isFastDoubleClick(clickedView, methodSignature.getAnnotation(SingleClick.class).value())) {
                onClickBody(this_, v, proceedingJoinPoint);
            }
        }
    }

    public static final void onClickBody(NewUserInfoActivity$7 this_, View v, JoinPoint joinPoint) {
        VdsAgent.onClick(this_, v);
        // showMoreMenu read inBlackList from the NIM FriendService when it opened the popup and
        // labelled this entry. The action taken therefore matches the label the user saw.
        if (NewUserInfoActivity.isInBlackList(this_.activity)) {
            NewUserInfoActivity.callRemoveBlack(this_.activity);
        } else {
            ApiRequests.getInstance();
            // Every lookup goes through getUserDetail. showMoreMenu creates this listener only
            // after checking that userDetail is non-null.
            ApiRequests.logAction("1060", NewUserInfoActivity.getUserDetail(this_.activity).getUserId());
            NimUIKitImpl.getLocationProvider().addBlack(NewUserInfoActivity.blacklistContext(this_.activity), NewUserInfoActivity.getUserDetail(this_.activity).getUserId());
            this_.activity.addBlack(NewUserInfoActivity.getUserDetail(this_.activity).getUserId());
        }
        // Dismissing here closes the popup in both branches. The next open rereads the blacklist
        // state and builds a fresh PopupWindow.
        NewUserInfoActivity.getMoreMenu(this_.activity).dismiss();
    }
}
