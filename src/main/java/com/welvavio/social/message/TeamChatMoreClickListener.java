/*
 * Opens the team chat's more-menu popup when moreView is clicked. The click passes through an
 * AspectJ join point and onClickAround, which drops rapid repeats on the same view.
 * showPopupOnClick then logs action 1058, inflates the popup layout and attaches addBlack and
 * complaint listeners that hold this listener to reach the activity. It then shows the popup below
 * moreView. Each accepted click builds a fresh popup with fresh child listeners.
 */
package com.welvavio.social.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.welvavio.social.im.gift.dialog.widget.DimenUtils;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiHelper;
import com.example.zhouwei.library.CustomPopWindow;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class TeamChatMoreClickListener implements View.OnClickListener {

	public static JoinPoint.StaticPart staticPart = null;

	/**
	 * Shared with the child listeners through their p field; they read its account, and the popup
	 * reads its moreView.
	 */
	public final TeamChatActivity activity;

	public TeamChatMoreClickListener(TeamChatActivity activity) {
		this.activity = activity;
	}

	@SingleClick
	@Override
	@Instrumented
	public void onClick(View v) {

		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

		// onClickAround receives the join point in both forms and reads the view argument and
		// method signature from it.
		onClickAround(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public static void initStaticPart(){
		Factory factory = new Factory("TeamChatActivity.java", TeamChatMoreClickListener.class);
		// Created once by the static initializer, so every click reuses the same static part.
		staticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.welvavio.social.message.TeamChatMoreClickListener", "android.view.View", "view", "", "void"), 0);
	}

	// Runs the click only if the annotated method is not a rapid repeat click
	public static final void onClickAround(TeamChatMoreClickListener ajc$this, View v, JoinPoint
			joinPoint, SingleClickAspect aspect, ProceedingJoinPoint methodJoinPoint){

		View target = null;
		Object[] args = methodJoinPoint.getArgs();
		// The clicked view found here is the key for the repeat-click check. With no View argument
		// the popup opens unchecked.
		for (Object arg : args) {
			if (arg instanceof View) {
				target = (View) arg;
				break;
			}
		}
		if (null == target) {
			showPopupOnClick(ajc$this, v, methodJoinPoint);
			return;
		}
		Method method = (((MethodSignature) methodJoinPoint.getSignature())).getMethod();
		// Without SingleClick on onClick, no popup is ever shown.
		if (!method.isAnnotationPresent(SingleClick.class)) {
			return;
		}
		// The annotation value and the view decide whether this is a repeat click. A repeat is
		// discarded and no second popup opens.
		if (!ClickDebouncer.isFastDoubleClick(target, method.getAnnotation(SingleClick.class).value())) {
			showPopupOnClick(ajc$this, v, methodJoinPoint);
		}
	}


	static {
		initStaticPart();
	}

	public static final void showPopupOnClick(TeamChatMoreClickListener ajc$this, View v, JoinPoint joinPoint) {

		VdsAgent.onClick(ajc$this, v);
		// Unlike the child actions, this log call passes an empty string instead of the account.
		ApiHelper.getInstance().logAction("1058", "");


		// Inflated with no parent, so the popup's size comes from the builder call below rather
		// than from layout params.
		View layout = LayoutInflater.from(ajc$this.activity).inflate(R.layout.pop_layout, null);

		// Both child listeners get this listener so they can reach the activity and its account
		// through it.
		layout.findViewById(R.id.addBlack).setOnClickListener(new TeamChatAddBlackClickListener(ajc$this));
		layout.findViewById(R.id.complaint).setOnClickListener(new TeamChatComplaintClickListener(ajc$this));

		CustomPopWindow.PopupWindowBuilder popupBuilder = new CustomPopWindow.PopupWindowBuilder(ajc$this.activity);
		popupBuilder.setView(layout);
		popupBuilder.setFocusable(true);
		// Width is 100 dp converted to rounded pixels; height wraps the content.
		popupBuilder.size(DimenUtils.dipToPxRounded(100.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
		popupBuilder.setOutsideTouchable(true);
		// The popup is anchored under the activity's moreView, shifted 0 px horizontally and 5 px
		// down.
		popupBuilder.create().showAsDropDown(ajc$this.activity.moreView, 0, 5);
	}

}
