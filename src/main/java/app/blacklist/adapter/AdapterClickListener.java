/*
 * Row click listener for BlackListAdapter that passes each click through an AspectJ single-click
 * check before it reaches the adapter's ItemClickListener. Each click builds a join point from the
 * static part made in the class initializer. The check finds the first View argument, reads the
 * interval from the method's @SingleClick annotation and asks ClickDebouncer whether the click
 * came too soon. A click that passes is reported to VdsAgent and then forwarded with the row's
 * UserInfo.
 */
package app.blacklist.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class AdapterClickListener implements View.OnClickListener {

    /**
     * Shared by every instance. The static initializer sets it once, before any onClick can run.
     */
    public static JoinPoint.StaticPart joinPoint;

    static {
        initPointcut();
    }

    public final BlackListAdapter adapter;
    public final UserInfo info;

    public AdapterClickListener(BlackListAdapter blackListAdapter, UserInfo info) {
        adapter = blackListAdapter;
        this.info = info;
    }

    // Static join point describing the woven onClick execution
    public static void initPointcut() {
        Factory factory = new Factory(
                "BlackListAdapter.java",
                AdapterClickListener.class);
        joinPoint = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "app.blacklist.adapter.AdapterClickListener", "android.view.View", "view", "", "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The join point uses this listener as both this and target, and the clicked view as its
        // only argument. checkSingleClick scans that argument.
        JoinPoint methodJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        checkSingleClick(this, view, methodJoinPoint, SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) methodJoinPoint);
    }

    // Drops the click when the same view was clicked again within the @SingleClick interval
    public static final void checkSingleClick(
            AdapterClickListener onClickListener, final View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
        View singleClickView = null;
        Object[] args = methodJoinPoint.getArgs();
        // Only the first View argument counts. onClick passes exactly one argument, the clicked
        // view.
        for (Object arg : args) {
            if (arg instanceof View) {
                singleClickView = (View) arg;
                break;
            }
        }
        if (singleClickView == null) {
            // With no View argument there is nothing to debounce, so the click goes straight
            // through.
            performClick(onClickListener, view, methodJoinPoint);
        } else {
            Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();
            if (!method.isAnnotationPresent(SingleClick.class)) {
                return;
            }
            long interval = method.getAnnotation(SingleClick.class).value();
            // The interval and the view are passed to ClickDebouncer. The click is delivered only
            // when it does not count as a fast repeat.
            if (!ClickDebouncer.isFastDoubleClick(singleClickView, interval)) {
                performClick(onClickListener, view, methodJoinPoint);
            }
        }
    }

    public static final void performClick(AdapterClickListener clickListener,
            View view, JoinPoint joinPoint) {
        VdsAgent.onClick(clickListener, view);
        // setListener must have been called on the adapter before any row is clicked, because the
        // listener is read directly from the adapter's field.
        BlackListAdapter.getListener(clickListener.adapter).onItemClick(clickListener.info);
    }
}
