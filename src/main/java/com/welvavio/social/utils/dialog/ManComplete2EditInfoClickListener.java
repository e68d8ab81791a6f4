/*
 * Opens the edit-info web page from a dialog button and drops rapid repeat clicks. onClick builds
 * a join point for itself and hands it to checkSingleClick. That method extracts the View
 * argument, looks up the @SingleClick interval on onClick and asks ClickDebouncer whether this is
 * a fast double click. Accepted clicks reach openEditInfo, which reports the click to VdsAgent,
 * logs action "1203" through ApiHelper and starts X5WebActivity on PrefKeys.WEB_HOSTS followed by
 * "userCenter/editInfo".
 */
package com.welvavio.social.utils.dialog;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiHelper;
import app.util.ClickDebouncer;
import app.util.PrefKeys;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class ManComplete2EditInfoClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart joinPoint;
	public Activity activity;

	static {
		initJoinPoints();
	}

	// Static join point describing onClick for the woven @SingleClick advice
	public static void initJoinPoints() {
		Factory factory = new Factory("ManComplete2Dialog.java", ManComplete2EditInfoClickListener.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ManComplete2EditInfoClickListener", "android.view.View", "view", "", "void"),
				0);
	}
    
	@Instrumented
	@SingleClick
	@Override
	public void onClick(View paramView) {
		JoinPoint localThisJoinPoint = Factory.makeJP(joinPoint, this, this, paramView);
		ManComplete2EditInfoClickListener.checkSingleClick(this, paramView, localThisJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) localThisJoinPoint);
	}
	
	public static final void openEditInfo(ManComplete2EditInfoClickListener listener, View view, JoinPoint paramJoinPoint) {
		VdsAgent.onClick(listener, view);
		ApiHelper.getInstance().logAction("1203", "");
		// activity must be assigned before the first accepted click, since the web activity is
		// launched from it. The URL is plain string concatenation, so WEB_HOSTS must supply its
		// own trailing separator.
		X5WebActivity.startWithUrl(listener.activity, PrefKeys.WEB_HOSTS + "userCenter/editInfo", false);
	}

	// Runs the click body unless the view was clicked again within the @SingleClick interval
	public static final void checkSingleClick(ManComplete2EditInfoClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
		View v = null;
		for (Object arg : methodJoinPoint.getArgs()) {
			if (arg instanceof View) {
				v = (View) arg;
				break;
			}
		}
		if (v == null) {
			openEditInfo(listener, view, methodJoinPoint);
			return;
		}
		Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();

		// onClick must keep @SingleClick; without it this returns for every non-null view and the
		// click does nothing at all, not even the undebounced path.
		if (!method.isAnnotationPresent(SingleClick.class)) {
			return; 
		}
		long time = method.getAnnotation(SingleClick.class).value();
		if (!ClickDebouncer.isFastDoubleClick(v, time)) {
			openEditInfo(listener, view, methodJoinPoint);
		}
	}
}
