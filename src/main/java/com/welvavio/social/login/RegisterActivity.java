/*
 * Runs a phone-number and SMS-code sign-in that also serves as registration. Text watchers and
 * focus listeners on the phone, code and invite fields report back into this activity, and the
 * bound click handler asks the LoginPresenter for a verify code or a login. Presenter callbacks
 * set codeAllowed, phoneInvalid and isExistingUser. These decide whether the buttons act and
 * whether each request is tagged social_register or social_login. After login, the returned step
 * record is written to shared preferences and decides between the main screen and the next
 * unfinished registration screen.
 */
package com.welvavio.social.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.kit.view.helper.ViewUtils;
import app.util.CommonUtils;
import app.base.BaseMvpActivity;
import app.event.CouponBean;
import app.social.main.login.CaptchaCallback;
import app.social.main.login.CodeFocusListener;
import app.social.main.login.CodeTextWatcher;
import app.social.main.login.CodeTimerCallback;
import app.social.main.login.InviteTextWatcher;
import app.social.main.login.PhoneFocusListener;
import app.social.main.login.PhoneTextWatcher;
import app.client.core.callback.PolicyCallback;
import app.social.main.login.RegisterHandler;
import app.social.main.login.RetryClickListener;
import app.client.core.login.mvp.LoginPresenter;
import app.client.core.login.mvp.LoginView;
import app.util.AppConfig;
import app.constant.AppConstants;
import app.util.ImageLoadUtils;
import app.social.main.util.widget.CodeTimer;
import com.welvavio.social.utils.dialog.FirstPolicyDialog;
import app.common.ui.LoadingDialog2;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.utils.CollectionsUtil;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.welvavio.social.Main2Activity;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.LoginRespDto;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.login.model.ExistModel;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.utils.dialog.FirstPolicyPrivacyClickListener;
import com.welvavio.social.utils.dialog.FirstPolicyUserProtocolClickListener;
import com.welvavio.social.utils.dialog.FirstPolicyCancelClickListener;
import com.welvavio.social.utils.dialog.FirstPolicyConfirmClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.codeEt)
    public EditText codeEt;
    @BindView(R.id.phoneEt)
    public EditText phoneEt;
    @BindView(R.id.nextLL)
    public LinearLayout nextLL;
    @BindView(R.id.inviteEt)
    public EditText inviteEt;
    @BindView(R.id.nextTv)
    public TextView nextTv;
    @BindView(R.id.verifyTv)
    public TextView getVerificationTv;
    @BindView(R.id.inviteLL)
    public LinearLayout inviteLL;
    @BindView(R.id.notAllowTv)
    public TextView notAllowTv;
    @BindView(R.id.inviteErrorTv)
    public TextView inviteErrorTv;
    @BindView(R.id.ll_policy)
    public LinearLayout llPolicy;
    @BindView(R.id.phoneErrorTv)
    public TextView phoneErrorTv;
    @BindView(R.id.verifyErrorTv)
    public TextView verifyErrorTv;
    @BindView(R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(R.id.iv_delete)
    public ImageView iv_delete;
    /**
     * Set false by onExistChecked when the status is 0, and set true by onVerifyCodeResult. While it
     * is false, neither the verify button nor the next button acts.
     */
    public boolean codeAllowed;
    public boolean policyAccepted;

    /**
     * Taken from the exist check. True sends both the code request and the login as social_login
     * and hides the invite and policy rows; false uses social_register and shows them.
     */
    public boolean isExistingUser;

    /**
     * Built by checkGpsEnabled the first time it is needed and reused afterwards, so repeated
     * resumes show one dialog rather than a new one each time.
     */
    public AlertDialog locationDialog;
    /**
     * Recomputed in onVerifyCodeResult as whether the phone field is not exactly 11 characters;
     * while it is true, the verify button does nothing.
     */
    public boolean phoneInvalid;

    /**
     * Collects the step data passed as the "detail" extra to the next registration screen. It is
     * replaced with a fresh instance in onNewIntent, so a reused activity does not carry earlier
     * values forward.
     */
    public RegisterDetail registerDetail = new RegisterDetail();
    public Handler handler = new RegisterHandler(this);
    /**
     * Counts down 60 seconds (1000 * 60 ms) in 1-second ticks. It starts only after a code request
     * that needed no captcha, and it is cancelled whenever the verify button is disabled or the
     * activity is destroyed.
     */
    public CodeTimer<RegisterActivity> codeTimer = new CodeTimer<>(1000 * 60, 1000, this, new CodeTimerCallback(this));

    public LoadingDialog2 loadingDialog;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        CommonUtils.setStatusBar(this, false, R.color.color_ffffff);

        // Paired with the unregister in onDestroy. EventBus holds registered subscribers, so
        // without that pair this activity would stay referenced after it is gone.
        EventBus.getDefault().register(this);
        ENTER_CODE = 1131;
        loadingDialog = new LoadingDialog2(this, false, false);
        ImageLoadUtils.loadBlurredImageRadius(this, iv_bg, R.drawable.ic_login_bg, 10, 1);

        phoneEt.addTextChangedListener(new PhoneTextWatcher(this));
        phoneEt.setOnFocusChangeListener(new PhoneFocusListener(this));
        codeEt.addTextChangedListener(new CodeTextWatcher(this));
        inviteEt.addTextChangedListener(new InviteTextWatcher(this));
        codeEt.setOnFocusChangeListener(new CodeFocusListener(this));

        // 首次进入时弹出隐私政策对话框
        boolean firstPolicyShown = AppConfig.prefs.getBoolean(AppConstants.FIRST_POLICY_SHOWN, false);
        if (!firstPolicyShown) {
            FirstPolicyDialog policyDialog = new FirstPolicyDialog(RegisterActivity.this, new PolicyCallback(RegisterActivity.this));
            Window window = policyDialog.getWindow();
            // With no window, nothing is configured and the policy dialog is not shown at all.
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = ViewUtils.getWindowParams(0, window, R.style.PolicyDialogAnim);
                // Full-screen size and centering are set after getWindowParams, so they override
                // whatever that helper filled in.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                ViewUtils.applyWindowParams(window, layoutParams, policyDialog);
                policyDialog.protocolView.setOnClickListener(new FirstPolicyPrivacyClickListener(policyDialog));
                policyDialog.privacyView.setOnClickListener(new FirstPolicyUserProtocolClickListener(policyDialog));
                policyDialog.cancelView.setOnClickListener(new FirstPolicyCancelClickListener(policyDialog));
                policyDialog.confirmView.setOnClickListener(new FirstPolicyConfirmClickListener(policyDialog));
                policyDialog.show();
            }
        }
        // Captcha setup runs whether or not the policy dialog was shown.
        initCaptcha();
    }

    public CaptchaConfiguration captchaConfiguration;
    public Captcha captcha;
    public CaptchaListener captchaListener;

    /**
     * The listener and instance are kept in fields so onVerifyCodeResult can call validate() on the
     * same captcha.
     */
    public void initCaptcha() {
        captchaListener = new CaptchaCallback(this);
        // The shared captchaListener is attached here, so the result of a later validate() call
        // comes back through CaptchaCallback.
        captchaConfiguration = new CaptchaConfiguration.Builder().captchaId("YOUR_CAPTCHA_ID").mode(CaptchaConfiguration.ModeType.MODE_CAPTCHA).listener(captchaListener)
                .debug(true).position(-1, -1, 0, 0).build(this);
        captcha = Captcha.getInstance().init(captchaConfiguration);
    }


    /**
     * Treats location as available when either the GPS or the network provider is on. Only when
     * both are off does it show the non-cancelable retry dialog; once one is on again, it
     * dismisses a dialog that is still showing.
     */
    public final void checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean enabled = (gps || network);
        if (!enabled) {
            if (locationDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                locationDialog = builder.setMessage("您还没有打开GPS服务")
                        .setCancelable(false)
                        .setPositiveButton("重新尝试", new RetryClickListener(this))
                        .create();
            }
            locationDialog.show();
        } else {
            if (locationDialog != null && locationDialog.isShowing()) {
                locationDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking on every resume catches the user coming back from system settings with location
        // switched on or off.
        checkGpsEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The timer was built with this activity, so it is cancelled here to stop ticks from
        // arriving after destroy.
        codeTimer.cancel();
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
        // Only this activity's references are dropped; the object returned by
        // Captcha.getInstance() is left as it is.
        if (captchaConfiguration != null) {
            captcha = null;
            captchaConfiguration = null;
        }
    }

    public final void showDialog() {
        // Both helpers check isShowing first, so a click and a callback calling them back to back
        // show at most one dialog and dismiss only a showing one.
        if (!loadingDialog.isShowing()) {
            loadingDialog.showLoading();
        }
    }

    public final void dismissDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Enabling changes only clickability and color and leaves any running countdown text in place.
     * Disabling also cancels the timer and resets the label, so a later enable starts from the
     * plain send-code button.
     */
    public final void updateVerifyButton(boolean enable) {
        if (enable) {
            getVerificationTv.setClickable(true);
            ViewUtils.setTextColor(this, R.color.color_4a4a4a, getVerificationTv);
        } else {
            codeTimer.cancel();
            getVerificationTv.setText("发送验证码");
            getVerificationTv.setClickable(false);
            ViewUtils.setTextColor(this, R.color.color_B8B8B8, getVerificationTv);
        }
    }

    /**
     * Clears the phone and code fields but not the invite field. It hides the phone and invite
     * error texts, while verifyErrorTv and notAllowTv keep their current visibility.
     */
    public final void resetForm() {
        codeEt.setText("");
        phoneEt.setText("");
        updateVerifyButton(false);
        iv_delete.setVisibility(View.GONE);

        phoneErrorTv.setVisibility(View.INVISIBLE);
        inviteErrorTv.setVisibility(View.INVISIBLE);
    }

    // 手机号与验证码长度都满足时高亮下一步按钮
    public static void updateNextButton(RegisterActivity activity) {
        // Only exactly 6 code characters together with 11 phone characters switch to the active
        // look; for example, 5 code digits with 11 phone digits keep the plain look.
        if (ViewUtils.getLength(activity.codeEt) == 6 && ViewUtils.getLength(activity.phoneEt) == 11) {
            activity.nextLL.setBackground(activity.getResources().getDrawable(R.drawable.bg_login_gray));
            ViewUtils.setTextColor(activity, R.color.color_4a4a4a, activity.nextTv);
        } else {
            ViewUtils.setTextColor(activity, R.color.text_fff, activity.nextTv);
            activity.nextLL.setBackground(activity.getResources().getDrawable(R.drawable.bg_milk_gift_list_normal));
        }
    }

    @OnClick({R.id.nextLL, R.id.verifyTv, R.id.tv_privacy, R.id.tv_user_protocol, R.id.iv_delete, R.id.phoneEt})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in order: the phone must be exactly 11 characters, the code must be at
            // least 6, and codeAllowed must be true. A short code, for example 5 digits, stops
            // silently at the second check with no toast.
            case R.id.nextLL:
                int length = ViewUtils.getLength(phoneEt);
                if (length != 11) {
                    CommonUtils.showToast("输入正确的手机号");
                    break;
                }

                int codeLength = ViewUtils.getLength(codeEt);
                if (codeLength == 0 || codeLength < 6) {
                    break;
                }


                if (!codeAllowed) {
                    CommonUtils.showToast("请获取验证码");
                    break;
                }

                String formSrc;
                // Uses the same tag as the code request, so the login matches the flow the exist
                // check chose.
                formSrc = (!isExistingUser) ? "social_register" : "social_login";
                showDialog();
                presenter.login(phoneEt.getText().toString(), codeEt.getText().toString(), inviteEt.getText().toString(), formSrc);
                break;
            case R.id.verifyTv:
                // Blocked while the exist check refused the number or the last verify reply found
                // a bad phone length. The click path always sends an empty validate string.
                if (!codeAllowed || phoneInvalid) {
                    break;
                }

                showDialog();

                requestVerifyCode("");
                break;
            case R.id.iv_delete:
                phoneEt.setText("");
                iv_delete.setVisibility(View.GONE);
                break;
            // Listed in @OnClick, so the binding attaches a click listener to the phone field, but
            // a click on it does nothing here.
            case R.id.phoneEt:
                break;
            case R.id.tv_privacy:
                X5WebActivity.startWithUrl(this, AppConstants.H5_BASE_URL + "agreement/privacy", false);
                break;
            case R.id.tv_user_protocol:
                X5WebActivity.startWithUrl(this, AppConstants.H5_BASE_URL + "agreement/userProtocol", false);
                break;
        }
    }

    /**
     * validate is passed unchanged to the presenter. A phone that is not exactly 11 characters
     * stops with a toast before any request, and the handler message is posted only after a
     * request has gone out.
     */
    public final void requestVerifyCode(String validate) {
        String phone = phoneEt.getText().toString();

        if (phone.length() != 11) {
            CommonUtils.showToast("手机号码输入有误，请检查后重试");
            return;
        }
        if (isExistingUser) {
            presenter.sendVerifyCode(phone, "social_login", validate);
        } else {
            presenter.sendVerifyCode(phone, "social_register", validate);
        }

        handler.sendMessage(new Message());
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        registerDetail = new RegisterDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRegisterEvent(CouponBean event) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request code 10021 reruns the location check, so the retry dialog
        // closes as soon as a provider is on.
        if (requestCode == 10021) {
            checkGpsEnabled();
        }
    }

    @Override
    public void onVerifyCodeResult(boolean isSuccess, boolean validateResult) {
        // Re-enables the buttons on every reply, even a failed one. On success, a true
        // validateResult opens the captcha challenge instead of starting the countdown.
        this.codeAllowed = true;
        this.phoneInvalid = ViewUtils.getLength(phoneEt) != 11;

        if (!isSuccess) {
            dismissDialog();
            return;
        }
        if (validateResult) {
            dismissDialog();
            // Opens the challenge on the instance kept by initCaptcha; its outcome returns through
            // CaptchaCallback.
            captcha.validate();
        } else {
            dismissDialog();
            codeTimer.start();
        }
    }

    @Override
    public void onExistChecked(ExistModel model) {
        dismissDialog();

        // Status 0 blocks code requests and login and shows notAllowTv. Any other status clears
        // that message, enables the verify button and shows or hides the invite and policy rows by
        // isExistFlag: shown for a new user, hidden for an existing one.
        if (model.getStatus() == 0) {
            this.codeAllowed = false;
            notAllowTv.setVisibility(View.VISIBLE);
            return;
        }
        this.codeAllowed = true;
        notAllowTv.setVisibility(View.GONE);

        isExistingUser = model.isExistFlag();
        updateVerifyButton(true);

        if (!isExistingUser) {
            inviteLL.setVisibility(View.VISIBLE);
            llPolicy.setVisibility(View.VISIBLE);
        } else {
            inviteLL.setVisibility(View.GONE);
            llPolicy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoginSuccess(LoginRespDto data) {
        // Runs before the null check, so post-login setup happens even without response data. The
        // token is stored only when it is non-empty.
        presenter.initAfterLogin(BaseApplication.instance);

        if (data != null) {
            String token = data.getToken();
            SharedPreferences.Editor editor = AppConfig.prefs.edit();
            if (CommonUtils.isNotEmpty(token)) {
                editor.putString(AppConstants.TOKEN, token);
            }
            editor.apply();

            RegisterStep step = data.getUserLoginStepInfo();
            onRegisterStep(step);
        }
    }

    @Override
    public void onRegisterStep(RegisterStep step) {
        dismissDialog();

        SharedPreferences.Editor editor = AppConfig.prefs.edit();
        // Only audit status 1 is stored as passed; every other value stores false.
        editor.putBoolean(AppConstants.AUDIT_PASSED, step.getAuditStatus() == 1);
        editor.putString(AppConstants.MOBILE_NO, step.getMobileNo());
        editor.putString(AppConstants.HEAD_PIC, step.getHeadPic());
        editor.putString(AppConstants.HEAD_PIC_CODE, step.getHeadPicCode());
        editor.putString(AppConstants.WECHAT_ID, step.getWechatId());
        editor.putString(AppConstants.USER_ID, step.getUserId());
        AbstractGrowingIO.getInstance().setUserId(step.getUserId());
        // The phone is read from the field, so this write must happen before resetForm clears it.
        editor.putString(AppConstants.PHONE, phoneEt.getText().toString());
        editor.putInt(AppConstants.SEX, step.getSex());
        if (CommonUtils.isNotEmpty(step.getNickName())) {
            editor.putString(AppConstants.NICK_NAME, step.getNickName());
        }

        editor.apply();

        // Goes straight to the main screen when audit status is 0 or 1, when sex is 1, or when
        // status is 2 with sex 2 and album, base info and reality verify all set to 1. For
        // example, status 2 with sex 2 and album 0 falls to the else branch.
        if (step.getAuditStatus() == 0 || step.getAuditStatus() == 1 || step.getSex() == 1 || ((step.getAuditStatus() == 2 && step.getSex() == 2 && step.getAblumInfoSet() == 1 && step.getBaseInfoSet() == 1 && step.getRealityVerifySet() == 1))) {
            Main2Activity.start2(this, 0);
            resetForm();
            finish();
        } else {
            // Every other case resumes registration at the first unfinished step, passing
            // registerDetail as the detail extra.
            AppConstants.SHOW_AUDIT_DIALOG = false;
            registerDetail.setUserId(step.getUserId());

            // When sex is not set yet, SexActivity opens with only the user id filled in
            // registerDetail.
            if (step.getSexInfoSet() == 0) {
                Intent intent = new Intent(this, SexActivity.class);
                intent.putExtra("detail", registerDetail);
                startActivity(intent);
                resetForm();
            } else {
                registerDetail.setSex(step.getSex());
                registerDetail.setHeadPic(step.getHeadPic());
                registerDetail.setHeadPicCode(step.getHeadPicCode());
                registerDetail.setAge(step.getAge());
                registerDetail.setBirthday(step.getBirthday());
                registerDetail.setWechatId(step.getWechatId());
                registerDetail.setNickName(step.getNickName());
                registerDetail.setAuditStatus(step.getAuditStatus());

                registerDetail.setAlbums(step.getResourceList());
                registerDetail.setRealityVerifySet(step.getRealityVerifySet());
                registerDetail.setRealityResourceList(step.getRealityResourceList());
                registerDetail.setAblumAuditFlag(step.isAblumAuditFlag());
                registerDetail.setRealityVerifyAuditFlag(step.getRealityVerifyAuditFlag());

                if (step.getBaseInfoSet() == 0) {
                    // 基本信息还没填写
                    Intent intent = new Intent(this, RegisterDetailActivity.class);
                    intent.putExtra("detail", registerDetail);
                    startActivity(intent);
                    resetForm();
                } else if (step.getAblumInfoSet() == 0 || !step.isAblumAuditFlag()) {
                    Intent intent = new Intent(this, RegisterPhotoActivity.class);
                    intent.putExtra("detail", registerDetail);
                    startActivity(intent);
                    resetForm();
                } else if (registerDetail.getRealityVerifySet() == null || registerDetail.getRealityVerifySet() == 0 || registerDetail.getRealityVerifyAuditFlag() == null || !registerDetail.getRealityVerifyAuditFlag() || CollectionsUtil.isEmpty(registerDetail.getRealityResourceList()) || registerDetail.getRealityResourceList().get(0).getAuditStatus() == null || registerDetail.getRealityResourceList().get(0).getAuditStatus() == 0) {
                    Intent intent = new Intent(this, RealityActivity.class);
                    intent.putExtra("detail", registerDetail);
                    startActivity(intent);
                    resetForm();
                }
            }
        }
    }

    @Override
    public void onExistError(String msg) {
        // Only hides the loading dialog; msg is not shown.
        dismissDialog();
    }


    @Override
    public void showError(String errorCode, String message) {
        CommonUtils.showToast(message);
        dismissDialog();

        // These two codes put the message, prefixed with "* ", under the invite field. Every other
        // error shows verifyErrorTv, whose text is not set here.
        if ("SC-100015".equals(errorCode)
                || "SC-100004".equals(errorCode)) {
            // 邀请码错误
            inviteErrorTv.setText("* " + message);
            inviteErrorTv.setVisibility(View.VISIBLE);
        } else {
            verifyErrorTv.setVisibility(View.VISIBLE);
        }
    }
}
