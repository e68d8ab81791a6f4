/*
 * Reports the second share choice and then closes the share dialog, letting through only clicks
 * that ClickDebouncer does not flag as rapid repeats. The static block prepares one join-point
 * description for onClick. Each click builds a join point around its view and sends it to
 * aroundSingleClick, which checks the @SingleClick value and, if the click passes, calls
 * handleClick to record it, notify the listener and dismiss.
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

public class SecondOptionClick implements View.OnClickListener {
    /**
     * Prepared at class load by initJoinPoint and reused for every click on every instance.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final ShareWXDialog dialog;

    static {
        initJoinPoint();
    }

    public SecondOptionClick(ShareWXDialog shareWXDialog) {
        this.dialog = shareWXDialog;
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("ShareWXDialog.java", SecondOptionClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.dialog.SecondOptionClick",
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
    public static final void aroundSingleClick(SecondOptionClick click, View view, JoinPoint joinPoint,
                                               SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The join point was built with the clicked view as its single argument, so this picks up
        // that view unless it is null.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // A missing view cannot be debounced, so the click is handled without any check.
        if (clickedView == null) {
            handleClick(click, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // Reads the annotation from onClick itself. If the annotation were missing, the click
        // would be silently ignored.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            handleClick(click, view, proceedingJoinPoint);
        }
    }

    public static final void handleClick(SecondOptionClick click, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(click, view);
        // onSecondOption runs before dismiss. The listener is used without a null check, so it
        // must be set before this option is clicked.
        click.dialog.listener.onSecondOption();
        click.dialog.dismiss();
    }
}
