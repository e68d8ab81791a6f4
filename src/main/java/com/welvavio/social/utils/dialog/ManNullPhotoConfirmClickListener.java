/*
 * Confirms a dialog choice on click and closes the dialog, skipping fast repeat taps. onClick
 * wraps itself in a join point for checkSingleClick, which finds the View argument, reads the
 * @SingleClick interval from onClick and asks ClickDebouncer whether to proceed.
 * notifyListenerAndDismiss then reports the click to VdsAgent, calls onConfirm on the listener if
 * one is set, and dismisses the dialog.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.dialog.SimpleDialog;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class ManNullPhotoConfirmClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart joinPoint;
	public SimpleDialog dialog;
	/**
	 * Optional, unlike dialog: a null listener only skips the onConfirm call, and the dialog still
	 * closes.
	 */
	public SimpleDialog.ConfirmListener listener;	

	static {
		initJoinPoints();
	}
	
	// Static join point describing onClick for the woven @SingleClick advice
	public static void initJoinPoints() {
		Factory factory = new Factory("ManNullPhotoDialog.java", ManNullPhotoConfirmClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ManNullPhotoConfirmClickListener", "android.view.View", "view", "", "void"),
				0);
	}
    
	@Instrumented
	@SingleClick
	@Override
	public void onClick(View paramView) {
		JoinPoint localThisJoinPoint = Factory.makeJP(joinPoint, this, this, paramView);
		ManNullPhotoConfirmClickListener.checkSingleClick(this, paramView, localThisJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) localThisJoinPoint);
	}
	
	public static final void notifyListenerAndDismiss(ManNullPhotoConfirmClickListener v, View view, JoinPoint paramJoinPoint) {
		VdsAgent.onClick(v, view);

		if (v.listener != null)
    		v.listener.onConfirm();

		// Dismissal happens after the callback, so onConfirm runs while the dialog is still
		// showing. dialog itself must be non-null here.
		v.dialog.dismiss();
	}

	// Runs the click body unless the view was clicked again within the @SingleClick interval
	public static final void checkSingleClick(ManNullPhotoConfirmClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
		View v = null;
		for (Object arg : methodJoinPoint.getArgs()) {
			if (arg instanceof View) {
				v = (View) arg;
				break;
			}
		}
		if (v == null) {
			notifyListenerAndDismiss(listener, view, methodJoinPoint);
			return;
		}
		Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();

		// If @SingleClick were removed from onClick, this would return for every non-null view and
		// no click would confirm.
		if (!method.isAnnotationPresent(SingleClick.class)) {
			return; 
		}
		long time = method.getAnnotation(SingleClick.class).value();
		if (!ClickDebouncer.isFastDoubleClick(v, time)) {
			notifyListenerAndDismiss(listener, view, methodJoinPoint);
		}
	}
}
