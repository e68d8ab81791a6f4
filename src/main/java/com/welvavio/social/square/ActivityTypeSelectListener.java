/*
 * Handles a tap on a row of the activity-type popup. onClick boxes the position into an AspectJ
 * join point and runs the single-click check, then calls the static onClickBody. onClickBody
 * writes the chosen type into the fragment's shared request, relabels the header button, moves the
 * check mark, closes the popup and starts a refresh. All state lives on the SquareNewFragment
 * given to the constructor, whose list, adapter, popup and request initViews creates before
 * attaching this listener.
 */
package com.welvavio.social.square;

import android.view.View;

import com.welvavio.social.utils.SingleClick;

import app.client.main.common.adapter.ActivityTypeAdapter;
import app.util.Analytics;
import app.net.callback.DynamicRequests;
import app.util.CommonUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

// 筛选活动类型
public class ActivityTypeSelectListener implements ActivityTypeAdapter.OnItemClickListener {
    /**
     * Static description of onClick, built once in the static block and reused for every join
     * point that onClick makes.
     */
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    /**
     * The owning fragment; every read and write in onClickBody goes through its public fields.
     */
    public final SquareNewFragment fragment;

    static {
        Factory factory = new Factory("SquareNewFragment.java", ActivityTypeSelectListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.square.ActivityTypeSelectListener", "int", "position", "", "void"),
                366);
    }

    public ActivityTypeSelectListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Position indexes activityTypes, where row 0 is the all-activities entry. The chosen type id
     * goes into the shared request and exactly one row is left checked. The popup is dismissed
     * before ptrFrameLayout.autoRefresh() is called.
     */
    public static final void onClickBody(ActivityTypeSelectListener listener, int position) {
        // get(position) throws when position is outside activityTypes, so the adapter must index
        // the same list that showActivityTypes fills.
        listener.fragment.request.setTypeId(listener.fragment.activityTypes.get(position).getTypeId());
        listener.fragment.allActivityTv.setText(listener.fragment.activityTypes.get(position).getTypeName());
        // Every row is rewritten rather than only the old selection, so the previous choice need
        // not be known; for three rows and position 2, rows 0 and 1 end false and row 2 true.
        for (int i = 0; i < listener.fragment.activityTypes.size(); i++) {
            if (i == position) {
                listener.fragment.activityTypes.get(i).setChecked(true);
            } else {
                listener.fragment.activityTypes.get(i).setChecked(false);
            }
        }
        // The rows are redrawn before the popup closes, so the new check mark shows the next time
        // the popup opens.
        listener.fragment.typeAdapter.notifyDataSetChanged();
        listener.fragment.typePopup.dismiss();
        listener.fragment.ptrFrameLayout.autoRefresh();
        DynamicRequests.init();
        // The tracked value is the type id just written into the request.
        DynamicRequests.trackEvent("1073", listener.fragment.activityTypes.get(position).getTypeId());// 埋点
    }

    @SingleClick
    @Override
    public void onClick(int position) {
        // The join point holds only the boxed position, so the scan below finds no View and takes
        // the branch that calls onClickBody directly on every tap.
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, new Integer(position));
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
            onClickBody(this, position);
        } else {
            Method method = ((MethodSignature) joinPointImpl.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                onClickBody(this, position);
            }
        }
    }
}
