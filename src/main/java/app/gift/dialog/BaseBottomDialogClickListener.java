/*
 * Click listener for the dialog root that debounces taps before acting. onClick builds a JoinPoint
 * from the static pointcut and looks for a View among its arguments. If one is found, the click
 * proceeds only when onClick carries @SingleClick and ClickDebouncer does not call it a fast
 * repeat within the annotation's interval. With no View argument the click proceeds directly.
 * proceedClick notifies VdsAgent and dismisses the dialog if it is cancelable.
 */
package app.gift.dialog;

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

public class BaseBottomDialogClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every click's join point.
     */
    public static JoinPoint.StaticPart pointcut = null;

    public final BaseBottomDialog2 dialog;

    public BaseBottomDialogClickListener(BaseBottomDialog2 owner) {
        dialog = owner;
    }

    @SingleClick
    @Override
    @Instrumented
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        SingleClickAspect.aspectOf();
        View view = null;
        // Takes the first View among the join point's arguments; here the only argument is v.
        for (Object object : ((ProceedingJoinPoint) joinPoint).getArgs()) {
            if (object instanceof View) {
                view = (View) object;
                break;
            }
        }
        if (view != null){
            Method method = ((MethodSignature) ((ProceedingJoinPoint) joinPoint).getSignature()).getMethod();
            // The click is dropped here if the annotation is missing.
            if (!method.isAnnotationPresent(SingleClick.class)) {
                return;
            }
            // The annotation's value is the interval ClickDebouncer uses for this view.
            long time = method.getAnnotation(SingleClick.class).value();
            if (!ClickDebouncer.isFastDoubleClick(view, time)) {
                proceedClick(this, v, joinPoint);
            }
        }else {
            proceedClick(this, v, joinPoint);
        }
    }

    public static void initPointcuts() {
        Factory _ajc_tpb = new Factory("BaseDialog.java", BaseBottomDialogClickListener.class);
        // The signature describes the public onClick(View v) returning void.
        pointcut = _ajc_tpb.makeSJP("method-execution", _ajc_tpb.makeMethodSig("1", "onClick", "app.gift.dialog.BaseBottomDialogClickListener", "android.view.View", "v", "", "void"), 0);
    }
    static {
        initPointcuts();
    }

    /**
     * 响应点击事件.
     */
    public static final void proceedClick(BaseBottomDialogClickListener clickListener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(clickListener, view);
        BaseBottomDialog2 dialog = clickListener.dialog;
        // Only a cancelable dialog closes on a root tap, and dismiss still runs its own dismiss
        // animator.
        if (dialog.cancelable) {
            dialog.dismiss();
        }
    }
}
