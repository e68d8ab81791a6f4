/*
 * Leaves a dialog for the user-info editor when a click passes the debounce check. onClick creates
 * a join point for itself and routes it through checkSingleClick. That method pulls the View from
 * the arguments, reads the @SingleClick interval from onClick by reflection and consults
 * ClickDebouncer. An accepted click reaches openEditUserInfo, which reports to VdsAgent, logs
 * action "1203" through ApiHelper, starts EditUserInfoActivity from activity and then dismisses
 * dialog.
 */
package com.welvavio.social.utils.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiHelper;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.dialog.BaseDialog2;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class ManCompleteEditInfoClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart joinPoint;
	/**
	 * activity and dialog must both be set before a click is accepted, because openEditUserInfo
	 * dereferences each directly.
	 */
	public Activity activity;
	public BaseDialog2 dialog;

	static {
		initJoinPoints();
	}

	// Static join point describing onClick for the woven @SingleClick advice
	public static void initJoinPoints() {
		Factory factory = new Factory("ManCompleteDialog.java", ManCompleteEditInfoClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ManCompleteEditInfoClickListener", "android.view.View", "view", "", "void"),
				0);
	}
    
	@Instrumented
	@SingleClick
	@Override
	public void onClick(View paramView) {
		JoinPoint localThisJoinPoint = Factory.makeJP(joinPoint, this, this, paramView);
		ManCompleteEditInfoClickListener.checkSingleClick(this, paramView, localThisJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) localThisJoinPoint);
	}
	
	public static final void openEditUserInfo(ManCompleteEditInfoClickListener listener, View view, JoinPoint paramJoinPoint) {
		VdsAgent.onClick(listener, view);
    	ApiHelper.getInstance().logAction("1203", "");
        Intent intent = new Intent(listener.activity, EditUserInfoActivity.class);
		// The activity is started before the dialog is dismissed, so an exception from
		// startActivity leaves the dialog open.
		listener.activity.startActivity(intent);
		listener.dialog.dismiss();
	}

	// Runs the click body unless the view was clicked again within the @SingleClick interval
	public static final void checkSingleClick(ManCompleteEditInfoClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
		View v = null;
		for (Object arg : methodJoinPoint.getArgs()) {
			if (arg instanceof View) {
				v = (View) arg;
				break;
			}
		}
		if (v == null) {
			openEditUserInfo(listener, view, methodJoinPoint);
			return;
		}
		Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();

		if (!method.isAnnotationPresent(SingleClick.class)) {
			return; 
		}
		// For a @SingleClick value of, say, 500, ClickDebouncer decides whether a second tap on
		// the same view falls inside that interval; if it does, nothing runs.
		long time = method.getAnnotation(SingleClick.class).value();
		if (!ClickDebouncer.isFastDoubleClick(v, time)) {
			openEditUserInfo(listener, view, methodJoinPoint);
		}
	}
}
