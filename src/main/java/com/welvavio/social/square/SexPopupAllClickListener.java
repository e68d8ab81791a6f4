/*
 * Resets the sex filter to all from the sex popup. The fragment creates this listener, with the
 * male and female listeners, the first time the sex button is tapped, and all three share the
 * popup's three option TextViews. onClick runs the single-click check and onClickBody then
 * recolours the options, relabels sexTv, writes ALL into the shared request, starts a refresh and
 * closes sexPopup. The option views and the request are the only state it touches besides the
 * fragment's views.
 */
package com.welvavio.social.square;

import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.utils.SingleClick;

import app.util.Analytics;
import app.net.callback.DynamicRequests;
import app.util.CommonUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class SexPopupAllClickListener implements View.OnClickListener {
    /**
     * Static description of onClick, built once in the static block.
     */
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    public final SquareNewFragment fragment;
    /**
     * All three sex listeners receive the same three views in the same order, so each can recolour
     * the whole group.
     */
    public final TextView maleTv;
    public final TextView femaleTv;
    public final TextView allTv;

    static {
        Factory factory = new Factory("SquareNewFragment.java", SexPopupAllClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.square.SexPopupAllClickListener", "android.view.View", "v", "",
                        "void"), 0);
    }

    public SexPopupAllClickListener(SquareNewFragment fragment, TextView maleTv, TextView femaleTv, TextView allTv) {
        this.fragment = fragment;
        this.maleTv = maleTv;
        this.femaleTv = femaleTv;
        this.allTv = allTv;
    }

    /**
     * Highlights the all option and blacks out the other two. Then writes ALL back into the shared
     * request, matching the initViews default, before calling ptrFrameLayout.autoRefresh().
     */
    public static final void onClickBody(SexPopupAllClickListener listener, View view) {
        VdsAgent.onClick(listener, view);
        // Resources come from the fragment, so the fragment must be attached when this runs.
        listener.maleTv.setTextColor(listener.fragment.getResources().getColor(R.color.black));
        listener.femaleTv.setTextColor(listener.fragment.getResources().getColor(R.color.black));
        listener.allTv.setTextColor(listener.fragment.getResources().getColor(R.color.maincolor));
        listener.fragment.sexTv.setText(R.string.screen_no_sex);
        listener.fragment.request.setSex("ALL");
        // The refresh is started before sexPopup is dismissed.
        listener.fragment.ptrFrameLayout.autoRefresh();
        listener.fragment.sexPopup.dismiss();

        // 埋点
        DynamicRequests.init();
        // Unlike the male and female listeners, which send "1" and "2", this choice is tracked
        // with an empty value.
        DynamicRequests.trackEvent("1077", "");// 埋点
    }

    @SingleClick
    @Instrumented
    @Override
    public void onClick(View view) {
        // The tapped view is the only join point argument, so the scan returns it at index 0 when
        // non-null.
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
        Analytics.aspectOf();
        JoinPoint joinPointImpl = joinPoint;
        Object[] args = joinPointImpl.getArgs();
        int length = args.length;
        int i = 0;
        View clickedView;
        while (true) {
            if (i >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            i++;
        }
        // 同一个 View 快速重复点击时忽略
        if (clickedView == null) {
            onClickBody(this, view);
        } else {
            Method method = ((MethodSignature) joinPointImpl.getSignature()).getMethod();
            // The body runs only when SingleClick is found on onClick and CommonUtils does not
            // count this as a fast repeat on the same view.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                onClickBody(this, view);
            }
        }
    }
}
