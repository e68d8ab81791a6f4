/*
 * Closes the team chat activity when its back area is clicked. onClick wraps the click in an
 * AspectJ join point built from a static method signature, and onClickAround filters out rapid
 * repeat clicks. Only a click that passes reaches finishOnClick, which reports the click to the
 * analytics agent and finishes the activity.
 */
package com.welvavio.social.message;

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

public class TeamChatBackClickListener implements View.OnClickListener {

	public static JoinPoint.StaticPart staticPart = null;

	/**
	 * The chat activity that a passing click finishes.
	 */
	public final TeamChatActivity activity;

	public TeamChatBackClickListener(TeamChatActivity activity) {
		this.activity = activity;
	}

	@SingleClick
	@Override
	@Instrumented
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
		// The join point carries the clicked view as its argument, which onClickAround uses as the
		// debounce key.
		onClickAround(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public static void initStaticPart(){
		Factory factory = new Factory("TeamChatActivity.java", TeamChatBackClickListener.class);
		// Built once by the static initializer below, before any click can run.
		staticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.welvavio.social.message.TeamChatBackClickListener", "android.view.View", "view", "", "void"), 0);
	}

	// Runs the click only if the annotated method is not a rapid repeat click
	public static final void onClickAround(TeamChatBackClickListener ajc$this, View v, JoinPoint
			joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint){

		View target = null;
		Object[] args = methodJoinPoint.getArgs();
		// Without a View argument the click skips debouncing and finishes at once.
		for (Object arg : args) {
			if (arg instanceof View) {
				target = (View) arg;
				break;
			}
		}
		if (null == target) {
			finishOnClick(ajc$this, v, methodJoinPoint);
			return;
		}
		Method method = (((MethodSignature) methodJoinPoint.getSignature())).getMethod();
		// If onClick loses its SingleClick annotation, back clicks never finish the activity.
		if (!method.isAnnotationPresent(SingleClick.class)) {
			return;
		}
		// Only a click outside the annotation's repeat window finishes the activity, so a double
		// tap cannot finish it twice.
		if (!ClickDebouncer.isFastDoubleClick(target, method.getAnnotation(SingleClick.class).value())) {
			finishOnClick(ajc$this, v, methodJoinPoint);
		}
	}


	static {
		initStaticPart();
	}

	public static final void finishOnClick(TeamChatBackClickListener ajc$this, View v, JoinPoint joinPoint) {

		// Analytics is notified before finish, so the click is recorded even though the screen
		// closes.
		VdsAgent.onClick(ajc$this, v);
		ajc$this.activity.finish();
	}

}
