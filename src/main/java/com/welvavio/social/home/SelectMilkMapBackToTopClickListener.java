/*
 * Handles a tap on the back-to-top image. The tap passes a debounce check through a hand-built
 * AspectJ join point for onClick, and an accepted tap restarts the search at its first page.
 * performClick sets pageNum to 0, empties the shared poiItems, hands the emptied list to the
 * adapter and calls searchByPage; updateListview then treats the reply as page 0. The static
 * join-point part is built once when the class loads, before any onClick.
 */
package com.welvavio.social.home;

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

//重新回到顶部
public class SelectMilkMapBackToTopClickListener implements View.OnClickListener {
    public final SelectMilkMapActivity activity;

    public SelectMilkMapBackToTopClickListener(SelectMilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The join point carries this listener, with the tapped view as its only argument, so
        // checkSingleClick can read the view back from it.
        JoinPoint clickJoinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        checkSingleClick(this, view, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    public static JoinPoint.StaticPart clickStaticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("SelectMilkMapActivity.java", SelectMilkMapBackToTopClickListener.class);
        // Describes onClick(View), so the join point's signature resolves to the method that
        // carries @SingleClick.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.SelectMilkMapBackToTopClickListener", "android.view.View", "view", "", "void"), 0);
    }

    public static final void checkSingleClick(SelectMilkMapBackToTopClickListener listener, View clickedView, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint methodJoinPoint) {
        View view = null;
        // The first View argument is the one debounced; without one, the click runs unchecked.
        Object[] args = methodJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (args[i] instanceof View) {
                view = (View) args[i];
                break;
            } else {
                i++;
            }
        }
        if (view == null) {
            performClick(listener, clickedView, methodJoinPoint);
            return;
        }
        Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();
        // If the method lacks @SingleClick, the click is dropped. With it, the click is also
        // dropped when ClickDebouncer reports a fast double click on that view, given the
        // annotation's value.
        if (method.isAnnotationPresent(SingleClick.class)) {
            SingleClick annotation = method.getAnnotation(SingleClick.class);
            if (!ClickDebouncer.isFastDoubleClick(view, annotation.value())) {
                performClick(listener, clickedView, methodJoinPoint);
            }
        }
    }

    public static final void performClick(SelectMilkMapBackToTopClickListener listener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(listener, view);
        // pageNum must be 0 before searchByPage, because that method reads it as the query page.
        SelectMilkMapActivity.setPageNum(listener.activity, 0);
        //重新回到顶部 --- 清空一遍poiItem
        SelectMilkMapActivity.getPoiItems(listener.activity).clear();
        // The list empties at once, before the search reply arrives.
        SelectMilkMapActivity.getResultAdapter(listener.activity).setNewData(SelectMilkMapActivity.getPoiItems(listener.activity));
        listener.activity.searchByPage();
    }
}
