/*
 * Handles taps on CommonDialog's cancel button. onClick builds an AspectJ join point for itself
 * and passes it to checkSingleClick, which filters out rapid repeat taps. Only a tap that passes
 * reaches runCancel, which reports the click, calls the callback's cancel() and dismisses the
 * dialog. The static part of the join point is built once, when the class is initialised, and
 * every instance shares it; each tap only adds the listener and the tapped view.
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

public class CommonDialogCancelClickListener implements View.OnClickListener {
    /**
     * Shared static description of onClick. It is null until the static block below runs
     * initJoinPoints.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final CommonDialog dialog;
    public final CommonDialog.CommonDialogListener listener;

    public static void initJoinPoints() {
        // The method signature names onClick(View) on this class, with modifier "1" (public) and
        // return type void. The advice can then reach the real Method and read its @SingleClick
        // annotation.
        Factory joinPointFactory = new Factory("CommonNewDialog.java", CommonDialogCancelClickListener.class);
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "app.home.dialog.CommonDialogCancelClickListener", "android.view.View", "view", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    public CommonDialogCancelClickListener(CommonDialog dialog, CommonDialog.CommonDialogListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The listener is passed as both this and target of the join point, and view is its only
        // argument.
        JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
        checkSingleClick(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // Woven SingleClick advice: runs the click unless it repeats too fast on the same view
    public static final void checkSingleClick(CommonDialogCancelClickListener clickListener, View view, JoinPoint clickJoinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint methodJoinPoint) {
        View clickView = null;
        // The arguments are scanned for the first View. onClick has one parameter, so this is
        // always the tapped view when it is not null.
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
        // Example: a tap with a null view gives args {null}. instanceof fails, clickView stays
        // null, and runCancel runs with no debouncing at all.
        if (clickView == null) {
            runCancel(clickListener, view, methodJoinPoint);
            return;
        }
        // Reads @SingleClick back from onClick through the join point's signature. If it cannot be
        // found, the tap is dropped: neither cancel() nor dismiss happens.
        SingleClick singleClick = ((MethodSignature) methodJoinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class);
        if (singleClick == null) {
            return;
        }
        // The tap goes through only when ClickDebouncer, given this view and the annotation's
        // value, does not flag it as a fast repeat.
        if (!ClickDebouncer.isFastDoubleClick(clickView, singleClick.value())) {
            runCancel(clickListener, view, methodJoinPoint);
        }
    }

    /**
     * Reports the click to VdsAgent first. It calls cancel() only if a callback was given, and
     * dismisses the dialog either way.
     */
    public static final void runCancel(CommonDialogCancelClickListener clickListener, View view, JoinPoint clickJoinPoint) {
        VdsAgent.onClick(clickListener, view);
        if (clickListener.listener != null) {
            clickListener.listener.cancel();
        }
        clickListener.dialog.dismiss();
    }
}
