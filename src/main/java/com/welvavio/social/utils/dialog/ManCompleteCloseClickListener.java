/*
 * Closes a dialog on click and ignores taps that follow too closely. onClick packs itself and the
 * clicked view into a join point for checkSingleClick, which reads the @SingleClick value from
 * onClick through its method signature and lets ClickDebouncer decide. An accepted click goes to
 * dismissDialog, which reports it to VdsAgent and dismisses the dialog field.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.dialog.BaseDialog2;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class ManCompleteCloseClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart joinPoint;
	/**
	 * Must be set before any click reaches dismissDialog, which calls dismiss on it directly.
	 */
	public BaseDialog2 dialog;

	static {
		initJoinPoints();
	}
	
	// Static join point describing onClick for the woven @SingleClick advice
	public static void initJoinPoints() {
		Factory factory = new Factory("ManCompleteDialog.java", ManCompleteCloseClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ManCompleteCloseClickListener", "android.view.View", "view", "", "void"),
				0);
	}
    
	@Instrumented
	@SingleClick
	@Override
	public void onClick(View paramView) {
		JoinPoint localThisJoinPoint = Factory.makeJP(joinPoint, this, this, paramView);
		ManCompleteCloseClickListener.checkSingleClick(this, paramView, localThisJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) localThisJoinPoint);
	}

	// Runs the click body unless the view was clicked again within the @SingleClick interval
	public static final void checkSingleClick(ManCompleteCloseClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
		View v = null;
		for (Object arg : methodJoinPoint.getArgs()) {
			if (arg instanceof View) {
				v = (View) arg;
				break;
			}
		}
		// paramView is the only join point argument, so v is null only when the view is null; that
		// click is not debounced and dismisses right away.
		if (v == null) {
			dismissDialog(listener, view, methodJoinPoint);
			return;
		}
		Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();

		if (!method.isAnnotationPresent(SingleClick.class)) {
			return; 
		}
		// The interval comes from onClick's own annotation, so changing the @SingleClick value
		// there changes how close two taps may be before the second is dropped.
		long time = method.getAnnotation(SingleClick.class).value();
		if (!ClickDebouncer.isFastDoubleClick(v, time)) {
			dismissDialog(listener, view, methodJoinPoint);
		}
	}

	public static final void dismissDialog(ManCompleteCloseClickListener v, View view, JoinPoint paramJoinPoint) {
		VdsAgent.onClick(v, view);
		v.dialog.dismiss();
	}

}
