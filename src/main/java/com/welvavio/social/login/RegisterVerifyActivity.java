/*
 * Shows the verify step of registration with a single action: tapping tv_login opens MainActivity
 * and closes this screen. A click reaches onClick, which builds an AspectJ join point and hands it
 * to aroundClick. aroundClick applies the @SingleClick debounce before onClickBody performs the
 * action. During setup the activity records registration step 2, reads the RegisterDetail passed
 * in the "detail" extra, and posts a GiftBean event, which any live SexActivity answers by
 * finishing. It takes a LoginPresenter, but its LoginView callbacks have empty bodies.
 */
package com.welvavio.social.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.welvavio.social.MainActivity;
import com.welvavio.social.bean.LoginRespDto;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.login.model.ExistModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.event.GiftBean;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginView;
import app.util.ClickDebouncer;
import app.util.PrefKeys;
import app.util.SingleClickAspect;
import app.util.StatusBarUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class RegisterVerifyActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {

	/**
	 * Static description of onClick's execution. It is built once in the static initializer, and
	 * every onClick call reads it.
	 */
	public static JoinPoint.StaticPart onClickStaticPart = null;

	/**
	 * Taken from the "detail" extra; it is null when the intent carries no such extra.
	 */
	public RegisterDetail registerDetail;

	
	static {
        RegisterVerifyActivity.initAspects();
    }

	public static void initAspects() {
		// The signature names onClick with one View parameter and a void return. It must match the
		// method below so that getMethod() in aroundClick finds it and can read its @SingleClick
		// annotation.
		Factory factory = new Factory("RegisterVerifyActivity.java", RegisterVerifyActivity.class);
		onClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "onClick", "com.welvavio.social.login.RegisterVerifyActivity",
						"android.view.View", "v", "", "void"), 0);
	}

	@OnClick({ R.id.tv_login })
	@SingleClick
	@Instrumented
	public void onClick(View v) {
	    // One object serves as both JoinPoint and ProceedingJoinPoint. The cast holds because the
	    // AspectJ runtime's join point class implements both interfaces.
	    JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
	     aroundClick(this, v,joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	@Override
	public LoginPresenter createPresenter() {
		return new LoginPresenter();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_register_verify;
	}

	@Override
	public void initView() {
		StatusBarUtils.setStatusBarColor(this, com.netease.nim.uikit.R.color.text_fff);

		registerDetail = (RegisterDetail) getIntent().getSerializableExtra("detail");

		// Writes the static registration step counter held in PrefKeys; this screen sets it to 2.
		PrefKeys.registerStep = 2;
		// SexActivity subscribes to GiftBean and calls finish() on it, so this post closes any
		// SexActivity still registered on the bus.
		EventBus.getDefault().post(new GiftBean());
    }

	@Override
	public void showError(String error, String errorCode) {

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key without calling the superclass, so the Activity's own
		// onKeyDown handling is skipped for all keys.
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onVerifyCodeResult(final boolean success, final boolean smsThreshold) {
	}

	@Override
	public void onLoginSuccess(final LoginRespDto loginDto) {
	}

	@Override
	public void onExistChecked(final ExistModel result) {
	}

	@Override
	public void onExistError(final String msg) {
	}

	/**
	 * Runs the click body unless the clicked view was clicked again within the
	 * interval given by {@link SingleClick}.
	 */
	public static final void aroundClick(RegisterVerifyActivity registerVerifyActivity, View view, JoinPoint joinPoint,
			SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2) {
		View view2;
		// Takes the first View among the join point's arguments. For onClick that is the only
		// argument, v, so the scan stops at index 0.
		Object[] args = joinPoint2.getArgs();
		int length = args.length;
		int i = 0;
		while (true) {
			if (i >= length) {
				view2 = null;
				break;
			}
			Object arg = args[i];
			if (arg instanceof View) {
				view2 = (View) arg;
				break;
			}
			i++;
		}
		// With no View argument there is nothing to debounce against, so the body runs directly.
		if (null == view2) {
			onClickBody(registerVerifyActivity, view, joinPoint2);
			return;
		}

		MethodSignature signature = (MethodSignature) joinPoint2.getSignature();
		Method method = signature.getMethod();
		// The body runs only inside this branch. If onClick lost its @SingleClick annotation, a
		// click with a View argument would do nothing.
		if (method.isAnnotationPresent(SingleClick.class)) {
			SingleClick annotation = method.getAnnotation(SingleClick.class);
			// annotation.value() is the interval given to ClickDebouncer; a true result drops this
			// click.
			if (ClickDebouncer.isFastDoubleClick(view2, annotation.value())) {
				return;
			}
			onClickBody(registerVerifyActivity, view, joinPoint2);
		}

	}

	public static final void onClickBody(RegisterVerifyActivity registerVerifyActivity, View view, JoinPoint joinPoint) {
	    // Reports the click to the GrowingIO SDK before the action runs.
	    VdsAgent.onClick(registerVerifyActivity, view);
	    switch (view.getId()) {
        case R.id.tv_login:
        	// Finishing after the start removes this screen from the back stack, so Back from
        	// MainActivity does not return here.
        	registerVerifyActivity.startActivity(new Intent(registerVerifyActivity,MainActivity.class));
			registerVerifyActivity.finish();
            break;
        default:
            break;
    }
	}

}
