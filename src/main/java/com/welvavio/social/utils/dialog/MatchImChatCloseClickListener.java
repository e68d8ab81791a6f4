/*
 * Closes a talk-selection dialog on a click, with repeat taps filtered out. onClick creates a join
 * point for itself and the tapped view and hands it to checkSingleClick. That method reads the
 * @SingleClick interval from onClick through the join point's signature and lets ClickDebouncer
 * accept or reject the tap. dismissDialog reports the click to VdsAgent and dismisses dialog.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.dialog.TalkSelectDialogBase;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class MatchImChatCloseClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart joinPoint;
	/**
	 * Has to be assigned before a click is accepted, because dismissDialog dereferences it
	 * directly.
	 */
	public TalkSelectDialogBase dialog;

	static {
		initJoinPoints();
	}
	
	// Static join point describing onClick for the woven @SingleClick advice
	public static void initJoinPoints() {
		Factory factory = new Factory("MatchImChatDialog.java", MatchImChatCloseClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.MatchImChatCloseClickListener", "android.view.View", "view", "", "void"),
				0);
	}
    
	@Instrumented
	@SingleClick
	@Override
	public void onClick(View paramView) {
		JoinPoint localThisJoinPoint = Factory.makeJP(joinPoint, this, this, paramView);
		MatchImChatCloseClickListener.checkSingleClick(this, paramView, localThisJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) localThisJoinPoint);
	}
	


	public static final void dismissDialog(MatchImChatCloseClickListener v, View view, JoinPoint paramJoinPoint) {
		VdsAgent.onClick(v, view);
		v.dialog.dismiss();		
	}

	// Runs the click body unless the view was clicked again within the @SingleClick interval
	public static final void checkSingleClick(MatchImChatCloseClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
		View v = null;
		for (Object arg : methodJoinPoint.getArgs()) {
			if (arg instanceof View) {
				v = (View) arg;
				break;
			}
		}
		if (v == null) {
			// Only a null paramView gets here, and that click closes the dialog without passing
			// through ClickDebouncer.
			dismissDialog(listener, view, methodJoinPoint);
			return;
		}
		Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();

		// onClick must keep its @SingleClick annotation, or every tap on a real view returns here
		// and the dialog never closes.
		if (!method.isAnnotationPresent(SingleClick.class)) {
			return; 
		}
		long time = method.getAnnotation(SingleClick.class).value();
		if (!ClickDebouncer.isFastDoubleClick(v, time)) {
			dismissDialog(listener, view, methodJoinPoint);
		}
	}
}
