/*
 * Dismisses a confirm-style dialog when its close control is tapped, filtering out double taps.
 * onClick builds a join point carrying itself and the view. checkSingleClick reads the
 * @SingleClick interval from onClick's reflected Method and calls dismissDialog unless
 * ClickDebouncer reports a fast repeat. dismissDialog reports the click to VdsAgent and dismisses
 * the dialog field.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.dialog.ConfirmDialogBase;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class MatchGuideCloseClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPoint;
    public ConfirmDialogBase dialog;

	static {
		initJoinPoints();
	}

	// Static join point describing onClick for the woven @SingleClick advice
	public static void initJoinPoints() {
		Factory factory = new Factory("MatchGuideDialog.java", MatchGuideCloseClickListener.class);
		// checkSingleClick turns this signature back into onClick(View) on the named class, so
		// renaming the class, the method or its parameter type here breaks the annotation lookup.
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.MatchGuideCloseClickListener", "android.view.View", "view", "", "void"),
				0);
	}
    
	@Instrumented
	@SingleClick
	@Override
	public void onClick(View paramView) {
		JoinPoint localThisJoinPoint = Factory.makeJP(joinPoint, this, this, paramView);
		MatchGuideCloseClickListener.checkSingleClick(this, paramView, localThisJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) localThisJoinPoint);
	}
	

	public static final void dismissDialog(MatchGuideCloseClickListener v, View view, JoinPoint paramJoinPoint) {
		VdsAgent.onClick(v, view);
		// dialog must be assigned before the first accepted click.
		v.dialog.dismiss();
	}

	// Runs the click body unless the view was clicked again within the @SingleClick interval
	public static final void checkSingleClick(MatchGuideCloseClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
		View v = null;
		for (Object arg : methodJoinPoint.getArgs()) {
			if (arg instanceof View) {
				v = (View) arg;
				break;
			}
		}
		if (v == null) {
			// Reached only with a null view, since paramView is the sole argument; the dialog is
			// then dismissed without debouncing.
			dismissDialog(listener, view, methodJoinPoint);
			return;
		}
		Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();

		if (!method.isAnnotationPresent(SingleClick.class)) {
			return; 
		}
		long time = method.getAnnotation(SingleClick.class).value();
		if (!ClickDebouncer.isFastDoubleClick(v, time)) {
			dismissDialog(listener, view, methodJoinPoint);
		}
	}
}
