/*
 * Delivers a share-item tap to the adapter's listener, skipping rapid repeats. onClick wraps
 * itself and the view in a join point for checkSingleClick, which reads the @SingleClick interval
 * from onClick's reflected Method and consults ClickDebouncer. Accepted taps reach
 * shareAtPosition, which reports to VdsAgent and calls onItemClick on host.listener with the
 * stored position and target.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.dialog.ItemAdapter;
import app.dialog.ListItem;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class ShareItemClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart joinPoint;
	/**
	 * position, target and host are plain fields that are read only when a tap is accepted, so
	 * they must be assigned before the view can be clicked.
	 */
	public int position;
	public ListItem target;
	public ItemAdapter host;

	static {
		initJoinPoints();
	}
	
	// Static join point describing onClick for the woven @SingleClick advice
	public static void initJoinPoints() {
		Factory factory = new Factory("ShareDialog.java", ShareItemClickListener.class);
		// The parameter name "v" only labels the signature; the Method lookup in checkSingleClick
		// relies on the class name, the method name and the parameter type.
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ShareItemClickListener", "android.view.View", "v", "", "void"),
				0);
	}
    
	@Instrumented
	@SingleClick
	@Override
	public void onClick(View paramView) {
		JoinPoint localThisJoinPoint = Factory.makeJP(joinPoint, this, this, paramView);
		ShareItemClickListener.checkSingleClick(this, paramView, localThisJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) localThisJoinPoint);
	}
	

	/**
	 * host and its listener must be non-null; there is no check. The item is reported
	 * with the position and target captured at bind time.
	 */
	public static final void shareAtPosition(ShareItemClickListener v, View view, JoinPoint paramJoinPoint) {
		VdsAgent.onClick(v, view);
		v.host.listener.onItemClick(v.position, v.target);
	}

	// Runs the click body unless the view was clicked again within the @SingleClick interval
	public static final void checkSingleClick(ShareItemClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
		View v = null;
		for (Object arg : methodJoinPoint.getArgs()) {
			if (arg instanceof View) {
				v = (View) arg;
				break;
			}
		}
		// Only a null view leaves v null, and that tap is delivered without debouncing.
		if (v == null) {
			shareAtPosition(listener, view, methodJoinPoint);
			return;
		}

		Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();

		if (!method.isAnnotationPresent(SingleClick.class)) {
			return;
		}
		long time = method.getAnnotation(SingleClick.class).value();
		if (!ClickDebouncer.isFastDoubleClick(v, time)) {
			shareAtPosition(listener, view, methodJoinPoint);
		}
	}
}
