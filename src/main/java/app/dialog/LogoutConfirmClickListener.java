/*
 * Confirm-button listener for the logout dialog that routes each click through the
 * SingleClickAspect debounce logic before sending a logout request. onClick wraps the call in a
 * join point, and onClickAround decides whether to run onClickBody. onClickBody calls
 * ApiClient2.logout with a LogoutCallback that reads this listener's dialog and presenter. The
 * static joinPoint must be built by preClinit before any click.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiClient2;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import app.album.contract.UserPresenter;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class LogoutConfirmClickListener implements View.OnClickListener {
    /**
     * Set once in the static initializer; onClick passes it to Factory.makeJP for every click.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    final LogoutDialog dialog;
    final UserPresenter presenter;

    LogoutConfirmClickListener(LogoutDialog dialog, UserPresenter presenter) {
        this.dialog = dialog;
        this.presenter = presenter;
    }

    @SingleClick
    @Override
    @Instrumented
    public void onClick(View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        LogoutConfirmClickListener.onClickAround(this, v, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    // Inlined @SingleClick advice: runs the click body unless the click follows the previous one too quickly
    public static final void onClickAround(LogoutConfirmClickListener listener, View view, JoinPoint clickJoinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Finds the first View among the call's arguments; for onClick this is the clicked view v.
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
            // The debounce interval comes from the SingleClick annotation's value; a click judged
            // too fast is dropped silently.
            if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                LogoutConfirmClickListener.onClickBody(listener, view, proceedingJoinPoint);
            }
            return;
        }
        // With no View argument the body runs without any debounce check.
        LogoutConfirmClickListener.onClickBody(listener, view, proceedingJoinPoint);
    }

    public static final void onClickBody(LogoutConfirmClickListener listener, View view, JoinPoint clickJoinPoint) {
        VdsAgent.onClick(listener, view);
        ApiClient2.getInstance().logout(new LogoutCallback(listener));
    }

    static {
        LogoutConfirmClickListener.preClinit();
    }

    public static void preClinit() {
        Factory factory = new Factory("LogoutDialog.java", LogoutConfirmClickListener.class);
        // The signature strings describe onClick(View v) returning void on this class, matching
        // the method annotated above.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "app.dialog.LogoutConfirmClickListener", "android.view.View", "v", "", "void"), 0);
    }
}
