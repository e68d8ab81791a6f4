/*
 * Toggles the fragment's folder list popup when the folder name label is tapped, and builds the
 * popup on the first tap. onClick wraps each tap in a join point built from the static part that
 * initAspect stores at class load. onClickAspect takes the first View argument and, when the
 * invoked method carries SingleClick, asks ClickDebouncer whether the tap came too soon before it
 * runs toggleFolderPopup. The popup and folder adapter live in the fragment and are reached
 * through its static accessors.
 */
package com.welvavio.social.image;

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

public class FolderNameClickListener implements View.OnClickListener {
    /**
     * Static part describing the onClick execution. The static initializer sets it, so it is ready
     * before any instance's onClick builds a join point.
     */
    public static JoinPoint.StaticPart clickAdvice = null;
    public final MultiImageSelectorFragment fragment;

    static {
        initAspect();
    }

    public FolderNameClickListener(MultiImageSelectorFragment fragment) {
        this.fragment = fragment;
    }

    public static final void toggleFolderPopup(FolderNameClickListener listener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(listener, view);
        // The popup is created only on the first tap, after onViewCreated has set up the anchor
        // view and folder adapter that initFolderPopup uses.
        if (MultiImageSelectorFragment.getFolderPopup(listener.fragment) == null) {
            MultiImageSelectorFragment.initFolderPopupStatic(listener.fragment);
        }

        if (MultiImageSelectorFragment.getFolderPopup(listener.fragment).isShowing()) {
            MultiImageSelectorFragment.getFolderPopup(listener.fragment).dismiss();
        } else {
            MultiImageSelectorFragment.getFolderPopup(listener.fragment).show();
            // 默认选择当前选择的上一个，当目录很多时，直接定位到已选中的条目
            int index = MultiImageSelectorFragment.getFolderAdapter(listener.fragment).getSelectIndex();
            // Scrolls to the entry just above the selected folder, so the selection stays visible
            // with one row above it. Index 0 stays 0 so setSelection never gets -1; for example,
            // selected index 5 gives setSelection(4).
            if (index != 0) {
                --index;
            }

            MultiImageSelectorFragment.getFolderPopup(listener.fragment).getListView().setSelection(index);
        }

    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickAdvice, this, this, view);
        onClickAspect(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only if the clicked view is not being clicked again too quickly
    public static final void onClickAspect(FolderNameClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;

        // Only the first View among the join point arguments is used as the debounce key. If there
        // is none, the toggle runs without debouncing.
        for (int index = 0; index < args.length; ++index) {
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }

        if (clickedView == null) {
            toggleFolderPopup(listener, view, proceedingJoinPoint);
        } else {
            MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
            Method method = signature.getMethod();
            if (method.isAnnotationPresent(SingleClick.class)) {
                SingleClick singleClick = method.getAnnotation(SingleClick.class);
                // The minimum gap between taps comes from the SingleClick annotation on onClick.
                long interval = singleClick.value();
                if (!ClickDebouncer.isFastDoubleClick(clickedView, interval)) {
                    toggleFolderPopup(listener, view, proceedingJoinPoint);
                }

            }
        }
    }

    public static void initAspect() {
        Factory factory = new Factory("MultiImageSelectorFragment.java", FolderNameClickListener.class);
        clickAdvice = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.image.FolderNameClickListener", "android.view.View", "view", "", "void"), 0);
    }
}
