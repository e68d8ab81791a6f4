/*
 * Lets a new user choose a sex and optionally enter an invite code, then completes a phone or
 * third-party registration with those values. initView reads the login type, phone number,
 * verification code and third-party ids from intent extras. setSex records the choice both in sex
 * and in the selected state of manIv and womanTv. updateNextButton reads that state to style and
 * enable ll_next. Tapping ll_next calls registerWithSex. handleLogin, reachable through
 * accessHandleLogin, stores the token and user, sends the sex and opens MainActivity. The activity
 * is registered on EventBus from initView until onDestroy and finishes on GiftBean or CouponBean.
 */
package com.welvavio.social.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.MainActivity;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.event.CouponBean;
import app.event.GiftBean;
import app.login.listener.LogoutCallback;
import app.login.listener.SexInviteTextWatcher;
import app.login.listener.SexSilentCallback;
import app.login.listener.ThirdPartyRegisterCallback;
import app.login.presenter.PlaceholderBaseView;
import app.login.presenter.PlaceholderPresenter;
import app.net.callback.ApiClient2;
import app.net.callback.ApiRequests;
import app.login.api.LoginApi;
import app.login.registry.ServiceRegistry;
import app.util.ClickDebouncer;
import app.util.PrefKeys;
import app.util.SingleClickAspect;
import app.util.StatusBarUtils;
import app.util.StringUtils;
import app.util.UserPrefs;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SexActivity extends BaseMvpActivity<PlaceholderPresenter> implements PlaceholderBaseView{

    /**
     * Built in the static initializer from the onClick signature; every onClick call reads it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.ll_next)
    public LinearLayout llNext;
    @BindView(R.id.tv_next)
    public TextView nextTv;
    @BindView(R.id.ll_man)
    public LinearLayout llMan;
    @BindView(R.id.ll_woman)
    public LinearLayout llWoman;
    @BindView(R.id.iv_woman)
    public ImageView womanIv;
    @BindView(R.id.iv_man)
    public ImageView manIv;
    @BindView(R.id.tv_man)
    public TextView manTv;
    @BindView(R.id.tv_woman)
    public TextView womanTv;

    @BindView(R.id.tv_invite_code_error)
    public TextView inviteErrorTv;
    @BindView(R.id.ll_invite)
    public LinearLayout inviteLL;
    @BindView(R.id.et_invite)
    public EditText mEtInvite;


    /**
     * Value sent as the "sex" parameter: "1" after setSex(true) and "2" after setSex(false).
     * initView calls setSex(true), so it starts as "1".
     */
    public String sex;


    /**
     * Taken from the "detail" extra; it is null when the intent has no such extra.
     */
    public RegisterDetail registerDetail;



    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }


    @OnClick({R.id.back, R.id.ll_next, R.id.ll_man, R.id.ll_woman})
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        // Wraps this call, with v as the only argument, in a join point and routes it through
        // aroundClick, which decides whether onClickBody runs.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
         aroundClick(this, v,joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }


	@Override
	public int getLayoutResId()
	{
		return R.layout.activity_sex;
	}


	@Override
	public void initView()
	{
		EventBus.getDefault().register(this);
		ENTER_CODE = 1135;
        StatusBarUtils.setStatusBarColor(this, R.color.text_fff);

		registerDetail = (RegisterDetail) getIntent().getSerializableExtra("detail");

		// Missing extras leave these fields null. The request builders below turn a null phone,
		// code or id into an empty string, but send loginType as it is.
		phoneNo = getIntent().getStringExtra("phone_number");
		verifyCode = getIntent().getStringExtra("verification");
		loginType = getIntent().getStringExtra("type");
		qqId = getIntent().getStringExtra("qq_id");
		qqToken = getIntent().getStringExtra("qq_token");
		weCode = getIntent().getStringExtra("we_code");
		JLog.d("手机号 --222-- " + phoneNo);

        // Starts with the male option selected, which also enables ll_next through
        // updateNextButton.
        setSex(true);


        mEtInvite.addTextChangedListener(new SexInviteTextWatcher(this));


	}

	/**
	 * Sets sex, both icons' drawables and both labels' colours for the chosen option, then marks
	 * manIv and womanTv as selected or not. updateNextButton reads only those two flags, so they
	 * must be set before it is called at the end.
	 */
	public final void setSex(boolean isMan) {
		if (isMan) {
            sex = "1";
			manIv.setBackground(getResources().getDrawable(R.drawable.icon_man_select));
			womanIv.setBackground(getResources().getDrawable(R.drawable.icon_woman_unselect));
			manTv.setTextColor(getResources().getColor(R.color.text_selected));
			womanTv.setTextColor(getResources().getColor(R.color.text_unselected));

            manIv.setSelected(true);
            womanTv.setSelected(false);
		} else {
            sex = "2";
			manIv.setBackground(getResources().getDrawable(R.drawable.icon_man_unselect));
			womanIv.setBackground(getResources().getDrawable(R.drawable.icon_woman_select));
			womanTv.setTextColor(getResources().getColor(R.color.text_selected));
			manTv.setTextColor(getResources().getColor(R.color.text_unselected));

            manIv.setSelected(false);
            womanTv.setSelected(true);
		}

		updateNextButton();
	}

    public final void updateNextButton() {
        // ll_next is enabled when either manIv or womanTv is selected. After any setSex call
        // exactly one of them is selected, so the button ends up enabled with the selected
        // styling.
        if (!manIv.isSelected() && !womanTv.isSelected()) {
            nextTv.setTextColor(getResources().getColor(R.color.text_unselected));
            llNext.setBackground(getResources().getDrawable(R.drawable.sex_enter_normal));
        } else {
            llNext.setBackground(getResources().getDrawable(R.drawable.sex_enter_select));
            nextTv.setTextColor(getResources().getColor(R.color.text_selected));
        }

        llNext.setEnabled(manIv.isSelected() || womanTv.isSelected());
    }


	
	static {
        // Runs at class load, so onClickStaticPart is set before any onClick call.
        SexActivity.initAspects();
    }

	public static void initAspects() {
		Factory factory = new Factory("SexActivity.java", SexActivity.class);
		onClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "onClick", "com.welvavio.social.login.SexActivity",
						"android.view.View", "v", "", "void"), 0);
	}

	/**
	 * Runs the click body unless the clicked view was clicked again within the
	 * interval given by {@link SingleClick}.
	 */
	public static final void aroundClick(SexActivity sexActivity, View v, JoinPoint joinPoint,
			SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2) {
		View clickedView;
		Object[] args = joinPoint2.getArgs();
		int length = args.length;
		int i = 0;
		while (true) {
			if (i >= length) {
				clickedView = null;
				break;
			}
			Object arg = args[i];
			if (arg instanceof View) {
				clickedView = (View) arg;
				break;
			}
			i++;
		}
		// With no View argument the body runs without any debounce check.
		if (null == clickedView) {
			onClickBody(sexActivity, v, joinPoint2);
			return;
		}

		MethodSignature signature = (MethodSignature) joinPoint2.getSignature();
		Method method = signature.getMethod();
		// The body runs only inside this branch, after ClickDebouncer has accepted the click for
		// the annotation's interval.
		if (method.isAnnotationPresent(SingleClick.class)) {
			SingleClick annotation = method.getAnnotation(SingleClick.class);
			if (ClickDebouncer.isFastDoubleClick(clickedView, annotation.value())) {
				return;
			}
			onClickBody(sexActivity, v, joinPoint2);
		}
	}

	public static final void onClickBody(SexActivity sexActivity, View v, JoinPoint joinPoint) {
	    VdsAgent.onClick(sexActivity, v);
	    switch (v.getId()) {
        case R.id.back:
        	sexActivity.finish();
            break;
        case R.id.ll_next:
        	// The loading dialog is shown before registerWithSex sends the request.
        	sexActivity.showLoadingDialog();
        	sexActivity.registerWithSex();
            break;
        case R.id.ll_man:
        	sexActivity.setSex(true);
            break;
        case R.id.ll_woman:
        	sexActivity.setSex(false);
            break;
        default:
            break;
    }
	}

    // Accessors used by the listener and callback classes.
    public static Context accessContext(SexActivity activity) {
        return activity.mContext;
    }

    public static void accessHandleLogin(SexActivity activity, UserModel user) {
        activity.handleLogin(user);
    }

    public static void accessUpdateNextButton(SexActivity activity) {
        activity.updateNextButton();
    }

    public static void accessUpdateSex(SexActivity activity, UserModel user) {
        activity.updateSex(user);
    }

    /**
     * Registration inputs copied from intent extras in initView and sent by the register methods.
     */
    public String phoneNo;
    public String verifyCode;
    public String loginType;
    public String qqId;
    public String qqToken;
    public String weCode;

	
	/**
	 * Writes the token only if it is not blank, but applies the editor either way. When
	 * peekInstance() gives no editor, nothing is saved. apply() writes asynchronously.
	 */
	public final void saveToken(String token) {
		final SharedPreferences.Editor prefEditor = UserPrefs.peekInstance().getConfigEditor();
		if (prefEditor != null) {
			if (StringUtils.isNotBlank(token)) {
				prefEditor.putString(PrefKeys.KEY_TOKEN, token);
			}
			prefEditor.apply();
		}
	}


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseNoRegisterEvent(GiftBean event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRegisterEvent(CouponBean event) {
        finish();
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
        // Pairs with the register call in initView. EventBus throws if the same subscriber
        // registers twice without an unregister in between.
        EventBus.getDefault().unregister(this);
	}

	/**
	 * Builds the same request as registerWithSex but sends it through register() with no sex
	 * field. Here openId always comes from qqId, whatever the login type.
	 */
	public void registerWithoutSex(){
	    Map<String, String> params = new HashMap<String, String>();
        // The phone number and verification code are sent only for login type "4".
        if("4".equals(loginType)){
            params.put("phoneNo", phoneNo == null? "":phoneNo);
            params.put("validCode", verifyCode == null? "":verifyCode);
        }
        params.put("inviteCode", mEtInvite.getText().toString().trim());
        params.put("thirdCode", weCode == null? "":weCode);
        params.put("type", loginType);
        params.put("openId", qqId == null? "":qqId);
        params.put("accessToken", qqToken == null? "":qqToken);

	    ApiClient2.getInstance().register(params, new ThirdPartyRegisterCallback(this));
	}

    public void registerWithSex() {
        Map<String, String> params = new HashMap<String, String>();
        if("4".equals(loginType)){
            params.put("phoneNo", phoneNo == null? "":phoneNo);
            params.put("validCode", verifyCode == null? "":verifyCode);
        }
        params.put("inviteCode", mEtInvite.getText().toString().trim());
        params.put("thirdCode", weCode == null? "":weCode);
        params.put("type", loginType);
        params.put("sex", sex);
        // openId depends on the type. For type "1" it repeats weCode, so thirdCode and openId are
        // equal (both "abc" when weCode is "abc"). For any other type it is qqId, or "" when that
        // extra was absent.
        if("1".equals(loginType)){
            params.put("openId", weCode == null? "":weCode);
        }else{
            params.put("openId", qqId == null? "":qqId);
        }

        params.put("accessToken", qqToken == null? "":qqToken);

        ApiClient2.getInstance().registerWithSex(params, new ThirdPartyRegisterCallback(this));
    }


    /**
     * Sends the user's id, phone number and sex to the server. String concatenation turns whatever
     * getSex() returns into text, so 2 is sent as "2".
     */
    public final void updateSex(UserModel user) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", user.getUserId());
        params.put("phoneNo", user.getPhoneNo());
        params.put("sex", user.getSex()+"");
        ApiClient2.getInstance().updateSex(params, new SexSilentCallback(this));
    }

    /**
     * Completes login in a fixed order: it registers the push device and clears the stored user
     * data before saving the new token and user. Then it sends the sex, posts CouponBean, starts
     * MainActivity and finishes.
     */
    public final void handleLogin(UserModel user) {
        ApiRequests.getInstance().registerPushDevice(this, BaseApplication.appTag);

        UserPrefs.peekInstance().clearUserData();

        final LogoutCallback loginApiCallBacks = new LogoutCallback(SexActivity.this);
        ServiceRegistry.resolve(LoginApi.class, loginApiCallBacks);
        saveToken(user.getToken());
        UserPrefs.peekInstance().saveUser(user);
        updateSex(user);
        // CouponBean also reaches this activity's onCloseRegisterEvent while it is still
        // registered, and that handler calls finish().
        EventBus.getDefault().post(new CouponBean());
        MainActivity.startWithTab(mContext, 0);
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

}
