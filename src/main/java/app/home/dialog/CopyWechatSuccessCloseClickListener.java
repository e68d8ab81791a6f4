/*
 * Handles taps on CopyWechatSuccessDialog's close icon. onClick builds an AspectJ join point from
 * a class-wide static part and passes it to checkSingleClick. That method drops a tap when
 * ClickDebouncer reports a fast repeat on the same view. Otherwise runDismiss reports the tap and
 * dismisses the dialog. No callback is involved, so dismissal is the whole effect.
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

public class CopyWechatSuccessCloseClickListener implements View.OnClickListener {
    /**
     * Shared static join point part for onClick, filled once by the static block through
     * initJoinPoints.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final CopyWechatSuccessDialog dialog;

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("CopyWechatSuccessDialog.java", CopyWechatSuccessCloseClickListener.class);
        // Describes the public void onClick(View) of this class, so the advice can reach its
        // annotations by reflection.
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "app.home.dialog.CopyWechatSuccessCloseClickListener", "android.view.View", "view", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    public CopyWechatSuccessCloseClickListener(CopyWechatSuccessDialog copyWechatSuccessDialog) {
        this.dialog = copyWechatSuccessDialog;
    }

    @Override // android.view.View.OnClickListener
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The listener is both this and target of the join point, and the tapped view is its one
        // argument.
        JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
        checkSingleClick(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // Woven SingleClick advice: runs the click unless it repeats too fast on the same view
    public static final void checkSingleClick(CopyWechatSuccessCloseClickListener clickListener, View view, JoinPoint clickJoinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint methodJoinPoint) {
        View clickView = null;
        // The arguments are scanned for a View to debounce on. A null view does not match
        // instanceof and is passed over.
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
        // If no View was found, the dialog is dismissed straight away with no debounce. Example:
        // onClick(null) always dismisses.
        if (clickView == null) {
            runDismiss(clickListener, view, methodJoinPoint);
            return;
        }
        // The @SingleClick annotation comes from the reflected onClick. If it is missing, the tap
        // does nothing and the dialog stays shown.
        SingleClick singleClick = ((MethodSignature) methodJoinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class);
        if (singleClick == null) {
            return;
        }
        // The dialog is dismissed only for a tap that ClickDebouncer does not treat as a fast
        // repeat under the annotation's value.
        if (!ClickDebouncer.isFastDoubleClick(clickView, singleClick.value())) {
            runDismiss(clickListener, view, methodJoinPoint);
        }
    }

    /**
     * Reports the tap to VdsAgent before dismissing, so the report is made while the dialog is
     * still showing.
     */
    public static final void runDismiss(CopyWechatSuccessCloseClickListener clickListener, View view, JoinPoint clickJoinPoint) {
        VdsAgent.onClick(clickListener, view);
        clickListener.dialog.dismiss();
    }
}
