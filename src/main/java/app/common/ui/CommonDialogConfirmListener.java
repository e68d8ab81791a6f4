/*
 * Handles taps on the dialog's confirm button, dropping a tap that follows the previous one on the
 * same view too quickly. Each onClick builds an AspectJ join point from the static part prepared
 * at class load and passes it to onClickAdvice; that consults ClickDebouncer and, if the tap is
 * accepted, runs onClickBody, which logs the tap for analytics, calls onConfirm and closes the
 * dialog.
 */
package app.common.ui;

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

public class CommonDialogConfirmListener implements View.OnClickListener
{
    /**
     * Filled by the static initializer, so it is ready before the first onClick builds a join
     * point from it.
     */
    public static JoinPoint.StaticPart staticPart = null;
    public final CommonDialog commonDialog;
    public final CommonDialog.CommonDialogListener listener;

    static {
        initStaticPart();
    }

    public CommonDialogConfirmListener(CommonDialog dialog, CommonDialog.CommonDialogListener dialogListener)
    {
        commonDialog = dialog;
        listener = dialogListener;
    }

    // Describes onClick for the @SingleClick advice
    public static void initStaticPart()
    {
        // The signature describes onClick taking one View and returning void, the method this
        // advice guards.
        Factory factory = new Factory("CommonDialog.java", CommonDialogConfirmListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.common.ui.CommonDialogConfirmListener", "android.view.View", "view", "",
                        "void"), 0);
    }

    @SingleClick
    @Override
    @Instrumented
    public void onClick(final View v)
    {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click unless the clicked view was clicked again too quickly
    public static final void onClickAdvice(CommonDialogConfirmListener target, View view, JoinPoint joinPoint,
                                           SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
    {
        // The View to debounce is the first View among the join point arguments, which hold only
        // the tapped view.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // A null tapped view is not a View instance, so it reaches here and the body runs without
        // debouncing.
        if (clickedView == null) {
            onClickBody(target, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // Only methods marked @SingleClick go on; onClick has the mark, so this return does not
        // drop its taps.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // Passes the view and the annotation's value; when the debouncer reports a too-fast
        // repeat, the tap is dropped.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(target, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(CommonDialogConfirmListener target, View view, JoinPoint joinPoint)
    {
        VdsAgent.onClick(target, view);
        CommonDialog.CommonDialogListener listener = target.listener;
        // Without a listener the tap is still reported, but the dialog is not dismissed.
        if (listener != null) {
            listener.onConfirm();
            target.commonDialog.dismiss();
        }
    }
}
