/*
 * Applies the nearby choice from the publish popup. The fragment builds this listener when
 * publishPopup is first created and hands it the popup's two option TextViews. onClick runs the
 * single-click check and then onClickBody, which recolours the options, relabels the header
 * button, writes NEARBY into the fragment's request and starts a refresh.
 * PublishPopupNewClickListener does the same for the other option, so between them one option
 * stays highlighted.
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

public class PublishPopupNearbyClickListener implements View.OnClickListener {
    /**
     * Static description of onClick, built once for all join points of this class.
     */
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    public final SquareNewFragment fragment;
    /**
     * The two option views of the popup, recoloured on every selection.
     */
    public final TextView nearbyTv;
    public final TextView newTv;

    static {
        Factory factory = new Factory("SquareNewFragment.java", PublishPopupNearbyClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.square.PublishPopupNearbyClickListener", "android.view.View", "v", "",
                        "void"), 0);
    }

    /**
     * The argument order is nearby then new, the reverse of PublishPopupNewClickListener; the
     * fragment passes nearbyTv first to match.
     */
    public PublishPopupNearbyClickListener(SquareNewFragment fragment, TextView nearbyTv, TextView newTv) {
        this.fragment = fragment;
        this.nearbyTv = nearbyTv;
        this.newTv = newTv;
    }

    /**
     * Marks the nearby option and sets the button text. Then writes NEARBY into the shared request
     * before calling ptrFrameLayout.autoRefresh() and dismissing the popup.
     */
    public static final void onClickBody(PublishPopupNearbyClickListener listener, View view) {
        VdsAgent.onClick(listener, view);
        // Colours are resolved through the fragment's resources, so the fragment must still be
        // attached when the tap arrives.
        listener.nearbyTv.setTextColor(listener.fragment.getResources().getColor(R.color.maincolor));
        listener.newTv.setTextColor(listener.fragment.getResources().getColor(R.color.black));
        listener.fragment.newPublishTv.setText(R.string.screen_nearby);
        // This is the same request object that loadSquares sends, so the sex and type filters set
        // elsewhere stay as they were.
        listener.fragment.request.setDisplayType("NEARBY");
        listener.fragment.ptrFrameLayout.autoRefresh();
        listener.fragment.publishPopup.dismiss();

        // 埋点
        DynamicRequests.init();
        // The value is read back from the request, so it reports the display type just written.
        DynamicRequests.trackEvent("1075", listener.fragment.request.getDisplayType());// 埋点
    }

    @SingleClick
    @Instrumented
    @Override
    public void onClick(View view) {
        // The only argument is the tapped view, which the loop below finds at index 0 when it is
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
            // The body runs only when SingleClick is present at run time and CommonUtils does not
            // call the tap a fast repeat on this view within the annotation's value.
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                onClickBody(this, view);
            }
        }
    }
}
