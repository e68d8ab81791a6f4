/*
 * Agree-button listener for PolicyDialog that applies the SingleClickAspect debounce, then
 * dismisses the dialog and calls the dialog listener's onConfirm. onClick builds a join point from
 * the static joinPoint. onClickAround checks the first View argument against ClickDebouncer, and
 * onClickBody does the work.
 */
package app.dialog;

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

public class PolicyAgreeClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPoint = null;
    /**
     * Its listener field must be non-null when the body runs, since onConfirm is called on it
     * directly.
     */
    public final PolicyDialog dialog;

    public PolicyAgreeClickListener(PolicyDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    @Instrumented
    public void onClick(View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        PolicyAgreeClickListener.onClickAround(this, v, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    // Inlined @SingleClick advice: runs the click body unless the click follows the previous one too quickly
    public static final void onClickAround(PolicyAgreeClickListener listener, View view, JoinPoint clickJoinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Scans the arguments for the first View, which for onClick is the clicked button.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        int index = 0;
        while (index < args.length) {
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            ++index;
        }
        if (clickedView != null) {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            if (!method.isAnnotationPresent(SingleClick.class)) {
                return;
            }
            // A click inside the SingleClick interval is ignored; otherwise the body runs once.
            if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                PolicyAgreeClickListener.onClickBody(listener, view, proceedingJoinPoint);
            }
            return;
        }
        // Reached only when no argument is a View; the body then runs without debouncing.
        PolicyAgreeClickListener.onClickBody(listener, view, proceedingJoinPoint);
    }

    static {
        PolicyAgreeClickListener.preClinit();
    }

    public static final void onClickBody(PolicyAgreeClickListener listener, View view, JoinPoint clickJoinPoint) {
        VdsAgent.onClick(listener, view);
        // The dialog is dismissed before onConfirm runs, the reverse of the reject listener's
        // order.
        listener.dialog.dismiss();
        listener.dialog.listener.onConfirm();
    }

    public static void preClinit() {
        Factory factory = new Factory("FirstPolicyDialog.java", PolicyAgreeClickListener.class);
        // Built once by the static block; Factory.makeJP in onClick relies on it.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "app.dialog.PolicyAgreeClickListener", "android.view.View", "v", "", "void"), 0);
    }
}
