/*
 * Handles the complaint item of the team chat popup. onClick builds an AspectJ join point and
 * routes it through onClickAround, which drops rapid repeat clicks on the same view. A passing
 * click reaches openComplaintOnClick, which logs action 1059 with the chat account and asks the
 * location provider to open its web page for that account in the chat activity.
 */
package com.welvavio.social.message;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiHelper;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class TeamChatComplaintClickListener implements View.OnClickListener {

	public static JoinPoint.StaticPart staticPart = null;

	/**
	 * The owning more-menu listener; the activity and account used by the click come from its
	 * activity field.
	 */
	public final TeamChatMoreClickListener p;

	public TeamChatComplaintClickListener(TeamChatMoreClickListener p) {
		this.p = p;
	}

	@SingleClick
	@Override
	@Instrumented
	public void onClick(View v) {

		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
		// The join point carries the clicked view and the signature that onClickAround inspects.
		onClickAround(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public static void initStaticPart() {
		Factory factory = new Factory("TeamChatActivity.java", TeamChatComplaintClickListener.class);
		// The static join point describes onClick and is created once when the class is
		// initialized.
		staticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.welvavio.social.message.TeamChatComplaintClickListener", "android.view.View", "view", "", "void"), 0);
	}

	// Runs the click only if the annotated method is not a rapid repeat click
	public static final void onClickAround(TeamChatComplaintClickListener ajc$this, View v, JoinPoint
			joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {

		View target = null;
		Object[] args = methodJoinPoint.getArgs();
		// The first View argument is the debounce key. Without one, the complaint opens with no
		// repeat check.
		for (Object arg : args) {
			if (arg instanceof View) {
				target = (View) arg;
				break;
			}
		}
		if (null == target) {
			openComplaintOnClick(ajc$this, v, methodJoinPoint);
			return;
		}
		Method method = (((MethodSignature) methodJoinPoint.getSignature())).getMethod();
		// If onClick is not annotated with SingleClick, the click is dropped rather than run.
		if (!method.isAnnotationPresent(SingleClick.class)) {
			return;
		}
		// The annotation's value sets the window passed to ClickDebouncer for this view.
		if (!ClickDebouncer.isFastDoubleClick(target, method.getAnnotation(SingleClick.class).value())) {
			openComplaintOnClick(ajc$this, v, methodJoinPoint);
		}
	}


	static {
		initStaticPart();
	}

	public static final void openComplaintOnClick(TeamChatComplaintClickListener ajc$this, View v, JoinPoint joinPoint) {

		VdsAgent.onClick(ajc$this, v);
		// The action is logged before openWebUrl, and both use the same account read from the
		// activity when its toolbar was set up.
		ApiHelper.getInstance().logAction("1059", ajc$this.p.activity.account);
		NimUIKitImpl.getLocationProvider().openWebUrl(ajc$this.p.activity, ajc$this.p.activity.account);
	}

}
