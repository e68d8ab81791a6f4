/*
 * Handles taps on CommonDialog's confirm button. onClick builds an AspectJ join point from a
 * static part that the class initializer creates once. It passes the join point to
 * checkSingleClick, which filters out rapid repeat taps through @SingleClick and ClickDebouncer.
 * runConfirm reports the tap, calls onConfirm() and dismisses the dialog, but the last two steps
 * happen only when a callback was supplied.
 */
package app.home.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class CommonDialogConfirmClickListener implements View.OnClickListener {
    /**
     * Static part of the join point for onClick, shared across instances. It is set once by the
     * static block.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final CommonDialog dialog;
    public final CommonDialog.CommonDialogListener listener;

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("CommonNewDialog.java", CommonDialogConfirmClickListener.class);
        // The signature pieces (kind, modifier "1" (public), name, declaring type, parameter type
        // and name, return type) together identify onClick(View) for reflection.
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "app.home.dialog.CommonDialogConfirmClickListener", "android.view.View", "view", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    public CommonDialogConfirmClickListener(CommonDialog dialog, CommonDialog.CommonDialogListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // this is used as both caller and target, and view is the only argument, matching the
        // onClick signature.
        JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
        checkSingleClick(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // Woven SingleClick advice: runs the click unless it repeats too fast on the same view
    public static final void checkSingleClick(CommonDialogConfirmClickListener clickListener, View view, JoinPoint clickJoinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint methodJoinPoint) {
        View clickView = null;
        // The first View among the arguments becomes the debounce key. With onClick's one
        // parameter, that is the tapped view unless it is null.
        Object[] views = methodJoinPoint.getArgs();
        int length = views.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Object temp = views[i];
            if (temp instanceof View) {
                clickView = (View) temp;
                break;
            }
            i++;
        }
        // Example: if view is null, no View is found, and runConfirm runs at once without
        // debouncing.
        if (clickView == null) {
            runConfirm(clickListener, view, methodJoinPoint);
            return;
        }
        // @SingleClick is read from the reflected onClick method. If it is absent, the tap is
        // ignored and onConfirm() is never called.
        SingleClick singleClick = ((MethodSignature) methodJoinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class);
        if (singleClick == null) {
            return;
        }
        // The tap proceeds only when ClickDebouncer, given this view and the annotation's value,
        // does not judge it a fast repeat.
        if (!ClickDebouncer.isFastDoubleClick(clickView, singleClick.value())) {
            runConfirm(clickListener, view, methodJoinPoint);
        }
    }

    /**
     * VdsAgent is told first. Both onConfirm() and dismiss sit inside the null check, so with no
     * callback the confirm tap leaves the dialog open.
     */
    public static final void runConfirm(CommonDialogConfirmClickListener clickListener, View view, JoinPoint clickJoinPoint) {
        VdsAgent.onClick(clickListener, view);
        if (clickListener.listener != null) {
            clickListener.listener.onConfirm();
            clickListener.dialog.dismiss();
        }
    }
}
