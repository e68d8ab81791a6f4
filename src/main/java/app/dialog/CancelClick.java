/*
 * Closes a share dialog when its cancel view is clicked, with repeated clicks filtered out.
 * onClick wraps the call in a join point built from a static part created once at class load and
 * passes it to aroundSingleClick. That method finds the clicked view and the @SingleClick value on
 * onClick, and asks ClickDebouncer whether the click comes too fast. A click that passes reaches
 * handleClick, which reports it to VdsAgent and dismisses the dialog.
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

public class CancelClick implements View.OnClickListener {
    /**
     * Describes onClick as a method-execution point. The static block sets it before any instance
     * exists, and every click on every instance shares it.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final ShareWXDialog dialog;

    static {
        initJoinPoint();
    }

    public CancelClick(ShareWXDialog shareWXDialog) {
        this.dialog = shareWXDialog;
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("ShareWXDialog.java", CancelClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.dialog.CancelClick",
                        "android.view.View", "v", "", "void"), 0);
    }

    @SingleClick
    @Override
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        aroundSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when ClickDebouncer lets the clicked view through
    public static final void aroundSingleClick(CancelClick click, View view, JoinPoint joinPoint,
                                               SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The view handed to onClick is the join point's only argument, so the loop finds it
        // unless that view is null.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // With no view there is nothing to debounce, so the click runs straight away.
        if (clickedView == null) {
            handleClick(click, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // The method is this class's own onClick, which carries @SingleClick. If the annotation
        // were absent, the click would be dropped rather than run.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            handleClick(click, view, proceedingJoinPoint);
        }
    }

    public static final void handleClick(CancelClick click, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(click, view);
        // The dialog is only dismissed here, and no listener is called.
        click.dialog.dismiss();
    }
}
