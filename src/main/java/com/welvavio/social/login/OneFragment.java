/*
 * Turns a phone number and an SMS code into a login or registration request, then saves the
 * returned token and account state and decides whether to open the main screen. onExistChecked
 * sets codeSent and isExistingUser. codeSent gates both the get-code click and next_ll, and
 * isExistingUser picks between "social_login" and "social_register" in sendVerifyCode and in the
 * next_ll handler. onVerifyCodeResult either starts the 60-second code timer or calls
 * captcha.validate(). onLoginSuccess asks for the register step, whose answer arrives in
 * onRegisterStep. Clicks pass a shared time filter in onClick before onClick_aroundBody0 handles
 * them.
 */
package com.welvavio.social.login;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.welvavio.social.MainActivity;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.bean.LoginRespDto;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.login.model.ExistModel;

import app.base.mvp.BasePresenter;
import app.client.core.login.CaptchaCallback;
import app.client.core.login.CodeCountDownTimer;
import app.client.core.login.CodeFocusChangeListener;
import app.client.core.login.CodeMessageHandler;
import app.client.core.login.CodeTextWatcher;
import app.client.core.login.InviteTextWatcher;
import app.client.core.login.PhoneFocusChangeListener;
import app.client.core.login.PhoneTextWatcher;
import app.client.core.login.mvp.LoginPresenter;
import app.client.core.login.mvp.LoginView;
import app.common.ui.LoadingDialog2;
import app.constant.Constants;
import app.util.AppConfig;
import app.util.CommonUtils;
import app.util.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Login and registration screen driven by a phone number and an SMS code. Whether requests use
 * "social_login" or "social_register" follows isExistingUser, which onExistChecked sets.
 */
public class OneFragment extends BaseMVPFragment<LoginPresenter> implements LoginView {

    @BindView(R.id.next_ll) public LinearLayout nextLL;
    @BindView(R.id.not_allow_tv) public TextView notAllowTv;
    @BindView(R.id.invite_error_tv) public TextView inviteErrorTv;
    @BindView(R.id.ll_policy) public LinearLayout llPolicy;
    /**
     * Flipped on each service_radio click and then written back to the button. First click: false
     * becomes true, and the button is checked. Second click: the platform leaves the radio
     * checked, the flag becomes false, and setChecked(false) unchecks it, so the button works as a
     * toggle.
     */
    public boolean serviceAgreed;
    @BindView(R.id.service_radio) public RadioButton serviceRadio;
    @BindView(R.id.phone_et) public EditText phoneEt;
    @BindView(R.id.code_et) public EditText codeEt;
    @BindView(R.id.invite_et) public EditText inviteEt;
    @BindView(R.id.get_verification_tv) public TextView getVerificationTv;
    @BindView(R.id.phone_error_tv) public TextView phoneErrorTv;
    @BindView(R.id.verify_error_tv) public TextView verifyErrorTv;

    public Captcha captcha;

    public CaptchaListener captchaListener;

    /**
     * In this class it is read and written only through the static helpers below.
     */
    public boolean captchaVerified;
    /**
     * onVerifyCodeResult sets it to whether the phone text length differs from 11. While it is
     * true, get_verification_tv clicks do nothing.
     */
    public boolean phoneInvalid;
    /**
     * onExistChecked sets it true for a non-zero status and false for status 0, and every
     * onVerifyCodeResult sets it true. Both get_verification_tv and next_ll require it.
     */
    public boolean codeSent;
    /**
     * Only onExistChecked assigns it. Until then it is false, so requests use "social_register".
     */
    public boolean isExistingUser;
    /**
     * Receives one empty Message each time sendVerifyCode issues a request. It is sent right after
     * the request call, not when the request returns.
     */
    public Handler messageHandler = new CodeMessageHandler(this);
    /**
     * 60000 ms in 1000 ms steps gives 60 ticks. onVerifyCodeResult starts it when no second
     * verification is needed. setGetCodeEnabled(false) and onDestroy cancel it.
     */
    public CountDownTimer codeTimer = new CodeCountDownTimer(this,60000, 1000);

    /**
     * Created with the fragment and filled in stages by onRegisterStep.
     */
    public RegisterDetail registerDetail = new RegisterDetail();

    /**
     * Created in initViews, so showLoading and dismissLoading need initViews to have run first.
     */
    public LoadingDialog2 loadingDialog;

    /**
     * Assigned once in the static block and passed to Factory.makeJP on each click.
     */
    public static final JoinPoint.StaticPart clickJoinPoint;

    /**
     * The isShowing check makes repeated calls harmless. For example, a get-code click shows the
     * dialog, and a later next_ll click leaves it as it is.
     */
    public final void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.showLoading();
        }
    }

    public final void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Changes only the opacity; next_ll stays clickable and does its own checks. Example: an
     * 11-character phone and a 6-character code give alpha 1, while a 5-character code gives 0.5.
     */
    public static void updateNextButton(OneFragment fragment) {
        if (fragment.codeEt.getText().toString().length() == 6 && fragment.phoneEt.getText().toString().length() == 11) {
            fragment.nextLL.setAlpha(1);
        } else {
            fragment.nextLL.setAlpha(0.5f);
        }
    }

    // Static access helpers for the fragment's state.
    public static boolean isCaptchaVerified(OneFragment fragment) {
        return fragment.captchaVerified;
    }

    /**
     * Returns the value it stored, so a caller can assign and test in one expression.
     */
    public static boolean setCaptchaVerified(OneFragment fragment, boolean captchaVerified) {
        fragment.captchaVerified = captchaVerified;
        return captchaVerified;
    }

    public static boolean setCodeSent(OneFragment fragment, boolean codeSent) {
        fragment.codeSent = codeSent;
        return codeSent;
    }

    public static boolean setPhoneInvalid(OneFragment fragment, boolean phoneInvalid) {
        fragment.phoneInvalid = phoneInvalid;
        return phoneInvalid;
    }

    /**
     * Hands out the presenter typed as BasePresenter, so a caller must cast it to reach
     * LoginPresenter methods.
     */
    public static BasePresenter presenterOf(OneFragment fragment) {
        return fragment.presenter;
    }

    public static void showLoading(OneFragment fragment) {
        fragment.showLoading();
    }

    public static void setGetCodeEnabled(OneFragment fragment, boolean enabled) {
        fragment.setGetCodeEnabled(enabled);
    }

    public static void sendVerifyCode(OneFragment fragment, String validate) {
        fragment.sendVerifyCode(validate);
    }

    /**
     * Enabling only restores clickability and colour, leaving the text and timer untouched.
     * Disabling also cancels the timer and resets the label, so a running countdown stops at once.
     */
    public final void setGetCodeEnabled(boolean enabled) {
        if (enabled) {
            getVerificationTv.setClickable(true);
            getVerificationTv.setTextColor(getResources().getColor(R.color.text_fff));
        } else {
            codeTimer.cancel();
            getVerificationTv.setText("发送验证码");
            getVerificationTv.setClickable(false);
            getVerificationTv.setTextColor(getResources().getColor(R.color.text_76FFFFFF));
        }
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_one;
    }

    @Override public void initData() {

        // The listener must exist before the builder is built, because the configuration takes it.
        // onVerifyCodeResult later calls captcha.validate() on this instance.
        captchaListener = new CaptchaCallback(this);
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .mode(CaptchaConfiguration.ModeType.MODE_CAPTCHA)
                .listener(captchaListener)
                .debug(true)
                .position(-1, -1, 0, 0)
                .build(getActivity());

        // The returned instance is kept so onVerifyCodeResult can start validation on the same
        // configuration.
        captcha = Captcha.getInstance().init(configuration);

    }

    @Override public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initViews(View view) {
        CommonUtils.setStatusBar(getActivity(),false, R.color.colorTransparent);
        super.pageId = 1131;
        // Must come before any showLoading or dismissLoading call.
        loadingDialog = new LoadingDialog2(getActivity(), false, false);

        // Each watcher and focus listener gets this fragment, so they can reach its fields and
        // static helpers.
        phoneEt.addTextChangedListener(new PhoneTextWatcher(this));

        phoneEt.setOnFocusChangeListener(new PhoneFocusChangeListener(this));

        codeEt.addTextChangedListener(new CodeTextWatcher(this));

        inviteEt.addTextChangedListener(new InviteTextWatcher(this));

        codeEt.setOnFocusChangeListener(new CodeFocusChangeListener(this));
    }

    /**
     * The validate argument goes to the presenter unchanged; the get_verification_tv path passes
     * "". Example: a 10-character number only shows the toast, with no request and no handler
     * message.
     */
    public final void sendVerifyCode(String validate) {

        String phoneNumber = phoneEt.getText().toString();
        if (phoneNumber.length() != 11) {
            CommonUtils.showToast(getActivity(), "手机号码输入有误，请检查后重试");
        } else {
            if (isExistingUser) {
                presenter.sendVerifyCode(phoneNumber, "social_login", validate);
            } else {
                presenter.sendVerifyCode(phoneNumber, "social_register", validate);
            }
            // Follows the request at once, so the handler does not learn whether sending
            // succeeded.
            messageHandler.sendMessage(new Message());
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no ticks run against a destroyed fragment.
        codeTimer.cancel();
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Repeats the status-bar setup from initViews each time the fragment becomes visible
        // again.
        if (!hidden) {
            CommonUtils.setStatusBar(getActivity(),false, R.color.colorTransparent);
        }
    }

    @Override public void onLoginSuccess(LoginRespDto data) {
        // Runs before the token is written, in the same order for every response, even a null one.
        presenter.initAfterLogin(BaseApplication.instance);
        if (data != null) {
            SharedPreferences.Editor editor = AppConfig.store.edit();
            // An empty or missing token leaves any stored token in place; apply writes in the
            // background.
            if (CommonUtils.isNotEmpty(data.getToken())) {
                editor.putString(Constants.KEY_TOKEN, data.getToken());
            }
            editor.apply();
        }
        // Uses the phone text as it is now. The loading dialog stays up until onRegisterStep
        // dismisses it.
        presenter.getRegisterStep(phoneEt.getText().toString());
    }

    @Override public void onExistError(String msg) {
        dismissLoading();
    }

    // Ignores clicks that come faster than the filter interval.
    @OnClick({ R.id.get_verification_tv, R.id.service_radio, R.id.tv_privacy_ploicy, R.id.tv_user_protocol, R.id.next_ll })
    @Instrumented
    public void onClick(View view) {
        // The join point is built, but the filter below reads SingleClickAspect's static fields
        // directly, and the aspectOf() result is not kept.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        SingleClickAspect.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        // lastClickTime is a static field of SingleClickAspect. A click on any filtered view inside
        // the interval therefore drops this one. Exceptions from the handler are printed and
        // swallowed.
        if (System.currentTimeMillis() - SingleClickAspect.lastClickTime >= SingleClickAspect.MIN_CLICK_INTERVAL) {
            SingleClickAspect.lastClickTime = System.currentTimeMillis();
            try {
                onClick_aroundBody0(this, view);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
        }
    }

    /**
     * get_verification_tv acts only after onExistChecked or onVerifyCodeResult has set codeSent and the
     * phone is not flagged invalid. next_ll checks agreement, phone length, a non-empty code and
     * codeSent, in that order. The first failure stops with a toast. The code is not checked for 6
     * characters here.
     */
    public static final void onClick_aroundBody0(OneFragment OneFragment, View view) {
        VdsAgent.onClick(OneFragment, view);
        switch (view.getId()) {
            case R.id.get_verification_tv:
                // Both flags come from the exist check and the code result, so a click before
                // onExistChecked reports a usable number does nothing.
                if (OneFragment.codeSent && !OneFragment.phoneInvalid) {
                    OneFragment.showLoading();
                    OneFragment.sendVerifyCode("");
                }
                break;
            case R.id.next_ll:
                // The agreement check applies only while llPolicy is visible, which onExistChecked
                // does for new users.
                if (OneFragment.llPolicy.getVisibility() == View.VISIBLE && !OneFragment.serviceRadio.isChecked()) {
                    CommonUtils.showToast(OneFragment.getActivity(), "请勾选隐私政策和用户协议");
                    return;
                }
                if (OneFragment.phoneEt.getText().toString().length() != 11) {
                    CommonUtils.showToast(OneFragment.getActivity(), "输入正确的手机号");
                    return;
                }
                if (OneFragment.codeEt.getText().toString().length() == 0) {
                    CommonUtils.showToast(OneFragment.getActivity(), "输入正确的验证码");
                    return;
                }
                if (!OneFragment.codeSent) {
                    CommonUtils.showToast(OneFragment.getActivity(), "请获取验证码");
                    return;
                }
                // The same rule sendVerifyCode uses, so the code and the login request use the
                // same label.
                String labels = !OneFragment.isExistingUser ? "social_register" : "social_login";
                OneFragment.showLoading();
                // Sends the invite text even when inviteEt is hidden, which for existing users may
                // still hold earlier input.
                OneFragment.presenter.login(OneFragment.phoneEt.getText().toString(), OneFragment.codeEt.getText().toString(),
                        OneFragment.inviteEt.getText().toString(), labels);
                break;
            case R.id.tv_privacy_ploicy:
                // Both agreement pages share Constants.H5_BASE_URL and differ only by path.
                X5WebActivity.startWithUrl(OneFragment.getActivity(), Constants.H5_BASE_URL + "agreement/privacy", false);
                break;
            case R.id.tv_user_protocol:
                X5WebActivity.startWithUrl(OneFragment.getActivity(), Constants.H5_BASE_URL + "agreement/userProtocol", false);
                break;
            case R.id.service_radio:
                OneFragment.serviceAgreed = !OneFragment.serviceAgreed;
                OneFragment.serviceRadio.setChecked(OneFragment.serviceAgreed);
                break;
            default:break;
        }

    }

    /**
     * Always toasts and dismisses the loading dialog. Only the two listed error codes show the
     * message, prefixed with "* ", under the invite field. Any other code shows verifyErrorTv with
     * whatever text it already has.
     */
    @Override public void showError(String error, String message) {
        CommonUtils.showToast(getActivity(), message);
        dismissLoading();
        if ("SC-100015".equals(error) || "SC-100004".equals(error)) {
            inviteErrorTv.setText("* " + message);
            inviteErrorTv.setVisibility(View.VISIBLE);
        } else {
            verifyErrorTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * codeSent becomes true on every branch, failure included, and every branch dismisses the
     * loading dialog. With secondVerified the countdown is not started here.
     */
    @Override public void onVerifyCodeResult(boolean success, boolean secondVerified) {
        codeSent = true;
        phoneInvalid = phoneEt.getText().toString().length() != 11;
        if (success) {
            if (secondVerified) {
                dismissLoading();
                captcha.validate();
            } else {
                dismissLoading();
                codeTimer.start();
            }
        } else {
            dismissLoading();
        }
    }

    /**
     * Each field is stored on every call, except the nickname, which is stored only when non-empty
     * so that an empty one does not overwrite a saved name. The audit flag is true only for status
     * 1.
     */
    @Override public void onRegisterStep(RegisterStep data) {
        dismissLoading();
        SharedPreferences.Editor editor = AppConfig.store.edit();
        editor.putBoolean(Constants.KEY_AUDIT_PASSED, data.getAuditStatus() == 1);
        editor.putString(Constants.KEY_MOBILE_NO, data.getMobileNo());
        editor.putString(Constants.KEY_HEAD_PIC, data.getHeadPic());
        editor.putString(Constants.KEY_HEAD_PIC_CODE, data.getHeadPicCode());
        editor.putString(Constants.KEY_WECHAT_ID, data.getWechatId());
        editor.putString(Constants.KEY_USER_ID, data.getUserId());
        editor.putString(Constants.KEY_LOGIN_PHONE, phoneEt.getText().toString());
        editor.putInt(Constants.KEY_SEX, data.getSex());
        if (CommonUtils.isNotEmpty(data.getNickName())) {
            editor.putString(Constants.KEY_NICK_NAME, data.getNickName());
        }
        editor.apply();

        // registerDetail is built with the fragment, so it is set before this callback. Later
        // fields are filled progressively. An approved account, a man, or a finished registration
        // in review goes on to the main screen. Each *Set flag of 0 returns early and leaves the
        // remaining fields as they were.
        registerDetail.setUserId(data.getUserId());

        // Example: sex 2 with every *Set flag at 1 opens tab 0 when auditStatus is 2, but stays on
        // this screen when it is 0.
        if (data.getAuditStatus() == 1) {
            MainActivity.startWithTab(getActivity(), 0);
            getActivity().finish();
            return;
        }

        if (data.getSex() == 1) {
            MainActivity.startWithTab(getActivity(), 0);
            getActivity().finish();
            return;
        }

        registerDetail.setHeadPic(data.getHeadPic());
        registerDetail.setHeadPicCode(data.getHeadPicCode());

        if (data.getBaseInfoSet() == 0) {
            return;
        }

        registerDetail.setAge(data.getAge());
        registerDetail.setBirthday(data.getBirthday());
        registerDetail.setWechatId(data.getWechatId());
        registerDetail.setNickName(data.getNickName());
        registerDetail.setAuditStatus(data.getAuditStatus());

        if (data.getSexInfoSet() == 0) {
            return;
        }

        registerDetail.setSex(data.getSex());
        registerDetail.setAlbums(data.getResourceList());

        // Albums are copied before this check, so they are kept even when the album step is
        // unfinished.
        if (data.getAblumInfoSet() == 0) {
            return;
        }

        if (data.getLiveIdentifySet() == 0) {
            return;
        }

        if (data.getAuditStatus() == 0) {
            return;
        }

        if (data.getAuditStatus() == 2) {
            MainActivity.startWithTab(getActivity(), 0);
            getActivity().finish();
        }

    }

    /**
     * Status 0 clears codeSent and shows notAllowTv, leaving isExistingUser, the get-code button
     * and field visibility as they were. Any other status enables get-code and shows the invite
     * field and policy row only for new users.
     */
    @Override public void onExistChecked(ExistModel data) {
        dismissLoading();

        if (data.getStatus() == 0) {
            codeSent = false;
            notAllowTv.setVisibility(View.VISIBLE);
        } else {
            codeSent = true;
            notAllowTv.setVisibility(View.GONE);

            isExistingUser = data.isExistFlag();
            setGetCodeEnabled(true);
            if (!isExistingUser) {
                inviteEt.setVisibility(View.VISIBLE);
                llPolicy.setVisibility(View.VISIBLE);
            } else {
                inviteEt.setVisibility(View.GONE);
                llPolicy.setVisibility(View.GONE);
            }
        }
    }

    static {
        // Runs once when the class loads, so clickJoinPoint is set before any onClick. The
        // signature describes onClick(View).
        Factory factory = new Factory("OneFragment.java", OneFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0","onClick","com.welvavio.social.login.OneFragment","android.view.View","v","","void"),0);
        }


}
