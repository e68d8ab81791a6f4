/*
 * Click handler for the match-fail dialog's confirm button: after debouncing, it runs the dialog's
 * Callback and then dismisses the dialog. onClick turns the click into a join point from
 * onClickStaticPart and routes it through onClickAdvice. The advice picks out the clicked View,
 * checks that onClick carries SingleClick and consults ClickDebouncer before calling onClickBody.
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

public class MatchFailConfirmListener implements View.OnClickListener {
    /**
     * Must exist before onClick runs; the static block below builds it when the class loads.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Supplied by MatchFailDialog from its own constructor argument, and invoked on each confirm
     * click that passes the debounce.
     */
    public final MatchFailDialog.Callback callback;

    public final MatchFailDialog dialog;

    public MatchFailConfirmListener(MatchFailDialog dialog1, MatchFailDialog.Callback callback1) {
        dialog = dialog1;
        callback = callback1;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("MatchFailDialog.java", MatchFailConfirmListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.dialog.MatchFailConfirmListener",
                        "android.view.View", "view", "", "void"), 0);
    }

    // 切面：过滤快速重复点击，否则执行原点击逻辑
    public static final void onClickAdvice(MatchFailConfirmListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Linear scan for the first View argument; here the only argument is the clicked view.
        Object[] args = proceedingJoinPoint.getArgs();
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
        // A null view leaves nothing to debounce against, so the confirm logic runs at once.
        if (clickedView == null) {
            onClickBody(listener, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // When the annotation is missing, the click is swallowed and neither the callback nor the
        // dismiss happens.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // Repeat clicks within the annotated interval are dropped, so one quick double tap fires
        // onConfirm only once.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(MatchFailConfirmListener listener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(listener, view);
        // The callback is called before dismiss, while the dialog has not yet been dismissed.
        listener.callback.onConfirm();
        listener.dialog.dismiss();
    }
}
