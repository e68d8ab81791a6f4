/*
 * Runs a cancel action once per burst of taps. onClick wraps itself and the tapped view in an
 * AspectJ join point and passes it to checkSingleClick. That method takes the View from the join
 * point's arguments and reads the @SingleClick interval off onClick by reflection. It calls
 * notifyCancel only when ClickDebouncer does not report a fast repeat, and notifyCancel then
 * reports the click to VdsAgent and calls onCancel on the listener field.
 */
package com.welvavio.social.utils.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.dialog.DialogCancelListener;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class ManComplete2CancelClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart joinPoint;
	public DialogCancelListener listener;

	static {
		initJoinPoints();
	}
	
	// Static join point describing onClick for the woven @SingleClick advice
	public static void initJoinPoints() {
		Factory factory = new Factory("ManComplete2Dialog.java", ManComplete2CancelClickListener.class);
		// The type, method-name and parameter-type strings must keep matching this class and
		// onClick(View), because checkSingleClick resolves the real Method from this signature to
		// read its annotation.
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ManComplete2CancelClickListener", "android.view.View", "view", "", "void"),
				0);
	}
    
	@Instrumented
	@SingleClick
	@Override
	public void onClick(View paramView) {
		JoinPoint localThisJoinPoint = Factory.makeJP(joinPoint, this, this, paramView);
		ManComplete2CancelClickListener.checkSingleClick(this, paramView, localThisJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) localThisJoinPoint);
	}

	public static final void notifyCancel(ManComplete2CancelClickListener v, View view, JoinPoint paramJoinPoint) {
		VdsAgent.onClick(v, view);
		// A listener left null is allowed; the click is then only reported to VdsAgent and nothing
		// is cancelled.
		if (v.listener != null){
			v.listener.onCancel();
		}
	}

	// Runs the click body unless the view was clicked again within the @SingleClick interval
	public static final void checkSingleClick(ManComplete2CancelClickListener v, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint) {
		View v2 = null;
		for (Object arg : methodJoinPoint.getArgs()) {
			if (arg instanceof View) {
				v2 = (View) arg;
				break;
			}
		}
		// The join point's single argument is paramView, so this branch is taken only for a null
		// view, which skips debouncing and cancels straight away.
		if (v2 == null) {
			notifyCancel(v, view, methodJoinPoint);
			return;
		}

		Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();

		if (!method.isAnnotationPresent(SingleClick.class)) {
			return;
		}
		long time = method.getAnnotation(SingleClick.class).value();
		if (!ClickDebouncer.isFastDoubleClick(v2, time)) {
			notifyCancel(v, view, methodJoinPoint);
		}
	}
}
