/*
 * Handles a click on a selectable recycler item by passing this listener's position to the
 * listener registered for its delegate adapter. The click goes through SingleClickAspect-style
 * advice called directly: onClick builds a join point, onClickAdvice finds the clicked view,
 * checks the @SingleClick annotation and the debouncer, and only then runs onClickBody. The join
 * point's static part is created once, when the class loads. The delegate and position fields must
 * be set before a click arrives.
 */
package com.welvavio.social.home.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.ui.adapter.SelectableRecyclerAdapter;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class WaterFallItemClickListener implements View.OnClickListener {

    /**
     * Built by the static initializer; it describes the execution of onClick(View).
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }


    public static void initJoinPoints() {
        Factory factory = new Factory("WaterFallAdapter.java", WaterFallItemClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.adapter.WaterFallItemClickListener", "android.view.View", "view", "", "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // Each click builds a fresh join point with this listener as both this and target, and the
        // view as its only argument.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onClickBody(WaterFallItemClickListener clickListener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(clickListener, view);

        // When no listener is registered, the click does nothing beyond the VdsAgent report.
        if (SelectableRecyclerAdapter.getListener(clickListener.delegate) != null)
            SelectableRecyclerAdapter.getListener(clickListener.delegate).onSelected(clickListener.position);
    }

    // Ignores repeated clicks on the same view within the interval set by @SingleClick
    public static final void onClickAdvice(WaterFallItemClickListener clickListener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view2;
        // Finds the first View argument; here the only argument is the clicked view, so the loop
        // stops at the first element.
        int length = proceedingJoinPoint.getArgs().length;
        int i = 0;
        while (true) {
            if (i >= length) {
                view2 = null;
                break;
            }
            Object obj = proceedingJoinPoint.getArgs()[i];
            if (obj instanceof View) {
                view2 = (View) obj;
                break;
            }
            i++;
        }
        // Without a View argument, there is nothing to debounce and the body runs directly.
        if (view2 == null) {
            onClickBody(clickListener, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // onClick carries @SingleClick, so this passes; a method without it would have its click
        // dropped.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value is passed to the debouncer as the interval for this view.
        if (ClickDebouncer.isFastDoubleClick(view2, method.getAnnotation(SingleClick.class).value())) {
            return;
        }
        onClickBody(clickListener, view, proceedingJoinPoint);
    }

    /**
     * Both fields must be set by the creator of this listener; position is passed unchanged to
     * onSelected.
     */
    public SelectableRecyclerAdapter delegate;
    public int position;

}
