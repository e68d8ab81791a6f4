/*
 * Reports a chosen talk entry and closes the selection dialog, ignoring fast repeat taps. onClick
 * wraps itself in a join point for checkSingleClick, which takes the View argument, reads the
 * @SingleClick interval from onClick by reflection and checks ClickDebouncer. An accepted tap
 * reaches notifyListenerAndDismiss, which reports to VdsAgent, passes talkInfo to onTalkSelected
 * and dismisses the dialog.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.model.TalkInfoModel;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.dialog.TalkSelectDialogBase;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class MatchImChatSelectClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart joinPoint;
	public TalkSelectDialogBase.Callback listener;
	/**
	 * Handed to onTalkSelected exactly as stored, so it must hold the right entry before the tap.
	 */
	public TalkInfoModel talkInfo;
	public TalkSelectDialogBase dialog;

	static {
		initJoinPoints();
	}
	
	// Static join point describing onClick for the woven @SingleClick advice
	public static void initJoinPoints() {
		Factory factory = new Factory("MatchImChatDialog.java", MatchImChatSelectClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.MatchImChatSelectClickListener", "android.view.View", "view", "", "void"),
				0);
	}
    
	@Instrumented
	@SingleClick
	@Override
	public void onClick(View paramView) {
		JoinPoint localThisJoinPoint = Factory.makeJP(joinPoint, this, this, paramView);
		MatchImChatSelectClickListener.checkSingleClick(this, paramView, localThisJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) localThisJoinPoint);
	}
	
	public static final void notifyListenerAndDismiss(MatchImChatSelectClickListener v, View view, JoinPoint paramJoinPoint) {
		VdsAgent.onClick(v, view);
		// The selection is delivered before dismiss, so the callback runs with the dialog still
		// showing; listener and dialog must both be non-null.
		v.listener.onTalkSelected(v.talkInfo);
		v.dialog.dismiss();	
	}
	
	// Runs the click body unless the view was clicked again within the @SingleClick interval
	public static final void checkSingleClick(MatchImChatSelectClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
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

		if (!method.isAnnotationPresent(SingleClick.class)) {
			return;
		}
		long time = method.getAnnotation(SingleClick.class).value();
		// For example, with a @SingleClick value of 1000, a second tap that ClickDebouncer places
		// within that interval of the first is dropped, so only the first selection is delivered.
		if (!ClickDebouncer.isFastDoubleClick(v, time)) {
			notifyListenerAndDismiss(listener, view, methodJoinPoint);
		}
	}
}
