/*
 * Confirms a guide dialog when a click passes the debounce check. onClick builds a join point for
 * itself and passes it to checkSingleClick, which locates the View argument, reads the
 * @SingleClick interval from onClick by reflection and defers to ClickDebouncer. Accepted clicks
 * go to notifyListenerAndDismiss, which reports to VdsAgent, calls onConfirm on the callback and
 * dismisses the dialog.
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

public class MatchGuideConfirmClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart joinPoint;
	/**
	 * Both listener and dialog are dereferenced directly in notifyListenerAndDismiss, so both must
	 * be set before the first accepted click.
	 */
	public ConfirmDialogBase.Callback listener;
	public ConfirmDialogBase dialog;

	static {
		initJoinPoints();
	}
	
	// Static join point describing onClick for the woven @SingleClick advice
	public static void initJoinPoints() {
		Factory factory = new Factory("MatchGuideDialog.java", MatchGuideConfirmClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.MatchGuideConfirmClickListener", "android.view.View", "view", "", "void"),
				0);
	}
    
	@Instrumented
	@SingleClick
	@Override
	public void onClick(View paramView) {
		JoinPoint localThisJoinPoint = Factory.makeJP(joinPoint, this, this, paramView);
		MatchGuideConfirmClickListener.checkSingleClick(this, paramView, localThisJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) localThisJoinPoint);
	}

	// Runs the click body unless the view was clicked again within the @SingleClick interval
	public static final void checkSingleClick(MatchGuideConfirmClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
		View v = null;
		for (Object arg : methodJoinPoint.getArgs()) {
			if (arg instanceof View) {
				v = (View) arg;
				break;
			}
		}
		// A null view is the only way v stays null; such a click confirms immediately and bypasses
		// ClickDebouncer.
		if (v == null) {
			notifyListenerAndDismiss(listener, view, methodJoinPoint);
			return;
		}
		Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();

		if (!method.isAnnotationPresent(SingleClick.class)) {
			return; 
		}
		long time = method.getAnnotation(SingleClick.class).value();
		if (!ClickDebouncer.isFastDoubleClick(v, time)) {
			notifyListenerAndDismiss(listener, view, methodJoinPoint);
		}
	}

	public static final void notifyListenerAndDismiss(MatchGuideConfirmClickListener v, View view, JoinPoint paramJoinPoint) {
		VdsAgent.onClick(v, view);
		// The callback runs before dismissal, so it sees the dialog still open; if it throws,
		// dismiss is not reached.
		v.listener.onConfirm();
		v.dialog.dismiss();
	}

}
