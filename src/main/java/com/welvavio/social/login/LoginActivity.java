/*
 * Drives the phone-number login and registration screen. The user types an 11-digit number and
 * must tick the agreement toggle; a tap then either requests an SMS code through the presenter or
 * starts WeChat or QQ sign-in. The LoginView callbacks (existence check, verify-code result, login
 * success, errors) set flags such as isLoginMode, accountBanned and verCodeNeeded, and the click
 * handler reads those flags later. Every click passes a debounce wrapper before handleClick's
 * switch runs. A successful login writes the token and profile to shared preferences, opens
 * MainActivity on tab 0 and finishes this screen.
 */
package com.welvavio.social.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.welvavio.social.MainActivity;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.LoginRespDto;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.login.model.ExistModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.base.mvp.MvpPresenter;
import app.event.CouponBean;
import app.event.MessageBean;
import app.login.listener.InviteTextWatcher;
import app.login.listener.LocationSettingsDialogListener;
import app.login.listener.LoginEmptyCallback;
import app.login.listener.LoginShareListener;
import app.login.listener.LogoutCallback;
import app.login.listener.PhoneTextWatcher;
import app.login.listener.ShareLoginListener;
import app.login.listener.ThirdPartyLoginCallback;
import app.login.listener.VerifyTextWatcher;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginView;
import app.login.api.LoginApi;
import app.login.registry.ServiceRegistry;
import app.net.callback.ApiClient2;
import app.util.ClickDebouncer;
import app.util.LocationUtils;
import app.util.PrefKeys;
import app.util.ShareHelper;
import app.util.SingleClickAspect;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

import java.lang.ref.WeakReference;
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

/**
 * presenter, mContext, ENTER_CODE, compatStatusBar and the loading-dialog helpers are not declared
 * here, so they come from BaseMvpActivity.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.codeEt)
    public EditText codeEt;

    /**
     * The captcha listener, configuration and instance are built together in initCaptcha, and
     * onDestroy clears the last two.
     */
    public CaptchaListener captchaListener;
    public CaptchaConfiguration captchaConfiguration;

    public Captcha captcha;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @BindView(R.id.phoneEt)
    public EditText phoneEt;

    @BindView(R.id.iv_delete)
    public ImageView iv_delete;

    @BindView(R.id.llPolicy)
    public LinearLayout llPolicy;

    @BindView(R.id.nextTv)
    public TextView nextTv;

    @BindView(R.id.notAllowTv)
    public TextView notAllowTv;

    @BindView(R.id.inviteEt)
    public EditText inviteEt;
    @BindView(R.id.inviteLL)
    public LinearLayout inviteLL;
    @BindView(R.id.getVerificationTv)
    public TextView getVerificationTv;
    @BindView(R.id.agree_type)
    public ImageView mAgreeType;
    @BindView(R.id.phoneErrorTv)
    public TextView phoneErrorTv;
    @BindView(R.id.inviteErrorTv)
    public TextView inviteErrorTv;
    @BindView(R.id.verifyErrorTv)
    public TextView verifyErrorTv;

    /**
     * 登录的时候用
     */
    public boolean requesting;
    /**
     * Set true by LoginHandler after an SMS request and false by the captcha's onReady.
     * onVerifyCodeResult recomputes it as "length is not 11".
     */
    public boolean phoneInvalid;
    /**
     * While true, a tap on next or get-code sends a fresh SMS request. A "re_send_code" event sets
     * it false, so the next tap opens VerCodeActivity directly, and that tap sets it back to true.
     */
    public boolean verCodeNeeded = true;
    public boolean accountEnabled;
    public AlertDialog gpsDialog;

    /**
     * Chooses the "social_login" or "social_register" scene in requestSms; onExistChecked copies
     * it from the existence flag.
     */
    public boolean isLoginMode;
    /**
     * While true, handleClick refuses to send an SMS code. Only onExistChecked sets or clears it.
     */
    public boolean accountBanned;
    /**
     * Passed to VerCodeActivity as "isExistPhone".
     */
    public boolean isExistingPhone;
    /**
     * Static and replaced on each initView. It holds the activity only weakly, so a leftover
     * instance cannot keep an old activity alive.
     */
    public static LoginHandler handler;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * Enabled shows white text; disabled shows grey_aa text.
     */
    public final void setNextButtonState(boolean enabled) {
        nextTv.setEnabled(enabled);
        nextTv.setTextColor(enabled
                ? getResources().getColor(R.color.white)
                : getResources().getColor(R.color.grey_aa));
    }

    /**
     * Runs just before finish() on both login paths, so the form is empty if the activity is shown
     * again.
     */
    public final void resetForm() {
        codeEt.setText("");
        phoneEt.setText("");
        setNextButtonState(false);
        iv_delete.setVisibility(View.GONE);
        phoneErrorTv.setVisibility(View.INVISIBLE);
        inviteErrorTv.setVisibility(View.INVISIBLE);
    }

    /**
     * Holds the activity weakly, so a captcha callback that arrives after the activity has been
     * collected does nothing.
     */
    static class CaptchaCallback implements CaptchaListener {
        public WeakReference<LoginActivity> activityRef;

        public CaptchaCallback(LoginActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReady() {
            LoginActivity activity = activityRef.get();
            if (activity != null) activity.phoneInvalid = false;
        }

        @Override
        public void onValidate(String result, String validate, String message) {
            LoginActivity activity = activityRef.get();
            // A verification with an empty validate token never starts an SMS request.
            if (activity != null && !TextUtils.isEmpty(validate)) {
                activity.requestSms(validate);
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(String error) {
            // TODO: 处理错误
        }
    }

    /**
     * Reacts the same way to every message, whatever its what or payload: it clears the code
     * field, shows the loading dialog and marks phoneInvalid.
     */
    static class LoginHandler extends Handler {
        public WeakReference<LoginActivity> activityRef;

        public LoginHandler(LoginActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginActivity activity = activityRef.get();
            if (activity != null) {
                activity.codeEt.setText("");
                activity.showLoadingDialog();
                activity.phoneInvalid = true;
            }
        }
    }

    public void initCaptcha() {
        // 使用静态内部类
        captchaListener = new CaptchaCallback(this);

        captchaConfiguration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .mode(CaptchaConfiguration.ModeType.MODE_CAPTCHA)
                .listener(captchaListener)
                .debug(true)
                .position(-1, -1, 0, 0)
                .build(this);

        // Captcha is a process-wide singleton, so this init replaces any configuration set up by
        // an earlier instance of the screen.
        captcha = Captcha.getInstance().init(captchaConfiguration);
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");

        // Required for the two @Subscribe methods to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ENTER_CODE = 1131;

        // Must be assigned before any text watcher or click can reach requestSms, because
        // requestSms posts to it without a null check.
        handler = new LoginHandler(this);

        // 绑定输入监听器
        phoneEt.addTextChangedListener(new PhoneTextWatcher(this));
        codeEt.addTextChangedListener(new VerifyTextWatcher(this));
        inviteEt.addTextChangedListener(new InviteTextWatcher(this));

        initCaptcha();
        // Sets the button's starting state from the current phone text; an empty field leaves it
        // disabled.
        updateNextButton();
    }

    /**
     * Only exactly 11 characters pass. For example, "1380013800" (10 characters) shows a toast,
     * sends nothing and posts no handler message.
     */
    public final void requestSms(String validate) {
        String phone = phoneEt.getText().toString();
        if (phone.length() != 11) {
            ToastUtils.showToast("手机号码输入有误，请检查后重试");
            return;
        }

        if (isLoginMode) {
            presenter.sendVerifyCode(phone, "social_login", validate);
        } else {
            presenter.sendVerifyCode(phone, "social_register", validate);
        }

        // The message's contents are ignored; see LoginHandler.
        handler.sendMessage(new Message());
    }

    /**
     * userId, phoneNo and sex are sent as strings, with sex turned into text by concatenation;
     * LoginEmptyCallback receives the response.
     */
    public final void saveUserInfo(UserModel loginModel) {
        Map<String, String> params = new HashMap<>();
        String userId = loginModel.getUserId();
        String mobileNo = loginModel.getPhoneNo();
        params.put("userId", userId);
        params.put("phoneNo", mobileNo);
        params.put("sex", loginModel.getSex() + "");
        ApiClient2.getInstance().updateUserInfo(params, new LoginEmptyCallback(this));
    }

    /**
     * A blank token is not written, but apply still runs. If there is no editor, nothing is
     * stored.
     */
    public final void saveToken(String token) {
        SharedPreferences.Editor editor = UserPrefs.peekInstance().getConfigEditor();
        if (editor != null) {
            if (StringUtils.isNotBlank(token)) {
                editor.putString(PrefKeys.token, token);
            }
            editor.apply();
        }
    }

    public final void saveRegisterStep(RegisterStep step) {
        SharedPreferences.Editor editor = UserPrefs.peekInstance().getConfigEditor();
        if (editor != null) {
            // auditPassed is true only for audit status 1; any other value stores false.
            editor.putBoolean(PrefKeys.auditPassed, step.getAuditStatus() == 1);
            editor.putString(PrefKeys.mobileNo, step.getMobileNo());
            editor.putString(PrefKeys.headPic, step.getHeadPic());
            editor.putString(PrefKeys.headPicCode, step.getHeadPicCode());
            editor.putString(PrefKeys.wechatId, step.getWechatId());
            editor.putString(PrefKeys.userId, step.getUserId());
            AbstractGrowingIO.getInstance().setUserId(step.getUserId());
            // The stored phone comes from the input field, not from the server step.
            editor.putString(PrefKeys.phone, phoneEt.getText().toString());
            editor.putInt(PrefKeys.sex, step.getSex());
            // A blank nickname leaves any previously stored nickname in place.
            if (StringUtils.isNotBlank(step.getNickName())) {
                editor.putString(PrefKeys.nickName, step.getNickName());
            }
            editor.apply();
        }
    }


    /**
     * Stored user data is cleared before the new profile and token are written, so values from an
     * earlier account do not survive. It then opens MainActivity on tab 0 and finishes.
     */
    public final void onUserLogin(UserModel model) {
        presenter.submitPhone(BaseApplication.appTag);
        UserPrefs.peekInstance().clearUserData();
        ServiceRegistry.resolve(LoginApi.class, new LogoutCallback(this));

        saveUserInfo(model);
        saveToken(model.getToken());

        UserPrefs.peekInstance().saveUser(model);

        MainActivity.startWithTab(LoginActivity.this, 0);
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        resetForm();
        finish();
    }

    /**
     * The dialog is built once and reused. It cannot be cancelled, so only its "retry" button,
     * handled by LocationSettingsDialogListener, closes it. When location is on, a dialog left
     * showing is dismissed.
     */
    public final void showGpsDialog() {
        if (!LocationUtils.isLocationEnabled(this)) {//定位服务是否开启 false：未开启
            if (gpsDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("您还没有打开GPS服务");
                builder.setCancelable(false);
                builder.setPositiveButton("重新尝试", new LocationSettingsDialogListener(this));
                gpsDialog = builder.create();
            }
            gpsDialog.show();
            VdsAgent.showDialog(gpsDialog);
        } else if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
        }
    }

    /**
     * Titles other than "re_send_code" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageEvent) {
        String title = messageEvent.getTitle();
        switch (title) {
            case "re_send_code":
                verCodeNeeded = false;
                break;
        }
    }

    /**
     * Any CouponBean event closes this screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRegisterEvent(CouponBean bean) {
        finish();
    }

    /**
     * Same outcome as setNextButtonState(length == 11). For example, "13800138000" (11 characters)
     * enables the button and 12 characters disable it.
     */
    public final void updateNextButton() {
        String phone = phoneEt.getText().toString();
        if (phone.length() == 11) {
            nextTv.setTextColor(getResources().getColor(R.color.white));
            nextTv.setEnabled(true);
        } else {
            nextTv.setTextColor(getResources().getColor(R.color.grey_aa));
            nextTv.setEnabled(false);
        }
    }

    /**
     * If the number exists with status 0, the screen shows the ban notice and returns early, so
     * isLoginMode keeps its old value. If it exists with any other status, the screen switches to
     * login mode. If it does not exist, it switches to register mode and clears the ban.
     */
    @Override
    public void onExistChecked(ExistModel model) {
        hideLoadingDialog();
        if (model.isExistFlag() && model.getStatus() == 0) {
            accountEnabled = false;
            notAllowTv.setVisibility(View.VISIBLE);
            ToastHelper.showToast(mContext, "当前帐号已被封禁");
            accountBanned = true;
            return;
        }
        accountEnabled = true;
        notAllowTv.setVisibility(View.GONE);
        accountBanned = false;
        isExistingPhone = model.isExistFlag();
        isLoginMode = model.isExistFlag();
        setNextButtonState(true);
    }

    /**
     * On failure the loading dialog is hidden and nothing opens. On success with multiChannel
     * true, the dialog stays up while VerCodeActivity starts.
     */
    @Override
    public void onVerifyCodeResult(boolean success, boolean multiChannel) {
        accountEnabled = true;
        phoneInvalid = phoneEt.getText().toString().length() != 11;
        if (!success) {
            hideLoadingDialog();
            return;
        }

        if (!multiChannel) {
            hideLoadingDialog();
        }

        Intent intent = new Intent(mContext, VerCodeActivity.class);
        intent.putExtra("phone", phoneEt.getText().toString());
        intent.putExtra("isExistPhone", isExistingPhone);
        startActivity(intent);
    }

    @Override
    public void onExistError(String message) {
        JLog.d("登录注册 ---- " + message);
        hideLoadingDialog();
    }

    @Override
    public void showError(String code, String message) {
        ToastUtils.showToast(message);
        hideLoadingDialog();
        // Only these two codes put the message beside the invite field. Every other code just
        // reveals verifyErrorTv with whatever text it already holds.
        if ("SC-100015".equals(code) || "SC-100004".equals(code)) {
            inviteErrorTv.setText("* " + message);
            inviteErrorTv.setVisibility(View.VISIBLE);
        } else {
            verifyErrorTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
        }
        // The captcha reference is dropped only when a configuration exists.
        if (captchaConfiguration != null) {
            captcha = null;
            captchaConfiguration = null;
        }
    }

    /**
     * On ACTION_DOWN the keyboard may be hidden first, then the normal dispatch runs. Other
     * actions go straight to the window and fall back to onTouchEvent when the window does not
     * consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        } else {
            return onTouchEvent(ev);
        }
    }

    /**
     * Returns false for a null or non-EditText focus, so the keyboard stays. Example: a field at
     * screen (40, 300) sized 600×120 spans x 40–640 and y 300–420; a touch at (700, 350) is
     * outside because 700 > 640.
     */
    public final boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] loc = {0, 0};
            v.getLocationOnScreen(loc);
            int left = loc[0];
            int top = loc[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();

            return event.getX() < left || event.getX() > right || event.getY() < top || event.getY() > bottom;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 10021:
                showGpsDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 检测GPS定位
        showGpsDialog();
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    /**
     * The phone, code and invite fields are sent empty, and the third-party identity goes in
     * openId and accessToken. ThirdPartyLoginCallback receives the type, openId and token for its
     * handling.
     */
    public void thirdPartyLogin(String type, String accessToken, String openId, String thirdType) {
        Map<String, String> params = new HashMap<>();
        params.put("validCode", "");
        params.put("phoneNo", "");
        params.put("inviteCode", "");
        params.put("thirdCode", thirdType);
        params.put("type", type);
        params.put("openId", openId);
        params.put("accessToken", accessToken);
        ApiClient2.getInstance().loginByThird(params, new ThirdPartyLoginCallback(this, type, openId, accessToken));
    }

    @Override
    public void onLoginSuccess(LoginRespDto body) {
        // submitPhone runs even when the body turns out to be empty.
        presenter.submitPhone(BaseApplication.appTag);
        if (body == null || body.getUserLoginStepInfo() == null)
            return;

        saveToken(body.getToken());
        onRegisterResult(body.getUserLoginStepInfo());
    }

    public void onRegisterResult(RegisterStep step) {
        hideLoadingDialog();
        if (step == null)
            return;
        // A banned account (status 0) gets a toast, nothing is saved and the screen stays open.
        if (step.getStatus() == 0) {
            ToastHelper.showToast(mContext, "当前帐号已被封禁");
            return;
        }

        saveRegisterStep(step);
        MainActivity.startWithTab(LoginActivity.this, 0);
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        resetForm();
        finish();
    }

    // AspectJ + 注解处理防抖
    public static JoinPoint.StaticPart joinPoint = null;

    static {
        ajc$preClinit();
    }

    /**
     * Every bound view funnels here. The call is wrapped in a join point and handed to
     * aroundbntOnClick1, which decides whether handleClick runs.
     */
    @OnClick({R.id.getVerificationTv, R.id.tv_to_agreement, R.id.tv_to_secrecy, R.id.iv_delete
            , R.id.phoneEt, R.id.tv_qq, R.id.tv_wechat, R.id.nextTv, R.id.agree_type})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(LoginActivity.joinPoint, this, this, view);
        aroundbntOnClick1(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static void ajc$preClinit() {
        Factory factory =
                new Factory("LoginActivity.java", LoginActivity.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick", "com.welvavio.social.login.LoginActivity", "android.view.View", "v", "", "void"), 0);
    }

    public static final void aroundbntOnClick1(LoginActivity thisActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint methodJoinPoint) {
        View targetView = null;
        Object[] args = methodJoinPoint.getArgs();
        for (Object arg : args) {
            if (arg instanceof View) {
                targetView = (View) arg;
                break;
            }
        }
        if (targetView == null) {
            handleClick(thisActivity, view, methodJoinPoint);
        } else {
            MethodSignature signature = (MethodSignature) methodJoinPoint.getSignature();
            Method method = signature.getMethod();
            if (method.isAnnotationPresent(SingleClick.class)) {
                SingleClick singleClick = method.getAnnotation(SingleClick.class);
                if (!ClickDebouncer.isFastDoubleClick(targetView, singleClick.value())) {
                    handleClick(thisActivity, view, methodJoinPoint);
                }
            }
        }
    }

    /**
     * A tap on phoneEt matches no case, so it only reaches VdsAgent. getVerificationTv and nextTv
     * share one branch.
     */
    public static final void handleClick(LoginActivity thisActivity, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(thisActivity, view);

        switch (view.getId()) {
            case R.id.iv_delete:
                thisActivity.phoneEt.setText("");
                thisActivity.iv_delete.setVisibility(View.GONE);
                break;
            case R.id.tv_to_agreement:
                X5WebActivity.startWithUrl(thisActivity, PrefKeys.WEB_BASE_URL + "agreement/userProtocol", false);
                break;
            case R.id.tv_to_secrecy:
                X5WebActivity.startWithUrl(thisActivity, PrefKeys.WEB_BASE_URL + "agreement/privacy", false);
                break;
            case R.id.agree_type:
                ImageView imageView = thisActivity.mAgreeType;
                imageView.setSelected(!imageView.isSelected());
                break;
            case R.id.getVerificationTv:
            case R.id.nextTv:
                // Both the SMS path and the direct jump to VerCodeActivity require the agreement
                // toggle to be selected.
                if (thisActivity.mAgreeType.isSelected()) {
                    // 检查账号是否被封
                    if (thisActivity.accountBanned) {
                        ToastHelper.showToast(thisActivity.mContext, "当前帐号已被封禁");
                        return;
                    }

                    if (thisActivity.verCodeNeeded) {
                        // An empty validate token is passed, so the SMS request goes out without
                        // captcha validation. The loading dialog is shown by requestSms's handler
                        // message, only once the request has gone out.
                        thisActivity.requestSms("");
                    } else {
                        Intent intent = new Intent(thisActivity.mContext, VerCodeActivity.class);
                        intent.putExtra("phone", thisActivity.phoneEt.getText().toString());
                        intent.putExtra("isExistPhone", thisActivity.isExistingPhone);
                        thisActivity.startActivity(intent);
                        thisActivity.verCodeNeeded = true;
                    }

                } else {
                    ToastUtils.showToast(thisActivity.getResources().getString(R.string.mast_agree_agreement));
                }
                break;
            case R.id.tv_wechat:
                //调用微信
                if (thisActivity.mAgreeType.isSelected()) {
                    // A second tap while a WeChat or QQ authorization is pending is ignored. The
                    // flag is cleared only through setRequesting.
                    if (thisActivity.requesting) {
                        return;
                    }
                    thisActivity.requesting = true;
                    JLog.d("点击了微信 ----- " + thisActivity.requesting);
                    thisActivity.showLoadingDialog();
                    ShareHelper.authorizeWechat(new ShareLoginListener(thisActivity));
                } else {
                    ToastUtils.showToast(thisActivity.getResources().getString(R.string.mast_agree_agreement));
                }
                break;
            case R.id.tv_qq:
                //调用QQ
                if (thisActivity.mAgreeType.isSelected()) {
                    if (thisActivity.requesting) {
                        return;
                    }
                    thisActivity.requesting = true;
                    thisActivity.showLoadingDialog();
                    ShareHelper.authorizeQq(new LoginShareListener(thisActivity));
                } else {
                    ToastUtils.showToast(thisActivity.getResources().getString(R.string.mast_agree_agreement));
                }
                break;
        }
    }

    /**
     * Static forms of instance operations that take the activity explicitly. The setters return
     * the value they store.
     */
    public static MvpPresenter getPresenter(LoginActivity activity) {
        return activity.presenter;
    }

    public static boolean setPhoneInvalid(LoginActivity activity, boolean value) {
        activity.phoneInvalid = value;
        return value;
    }

    public static void updateNextButton(LoginActivity activity) {
        activity.updateNextButton();
    }

    public static void setNextButtonEnabled(LoginActivity activity, boolean enabled) {
        activity.setNextButtonState(enabled);
    }

    public static void requestSmsFor(LoginActivity activity, String validate) {
        activity.requestSms(validate);
    }

    public static Context getContextOf(LoginActivity activity) {
        return activity.mContext;
    }

    public static Context getContextOfActivity(LoginActivity activity) {
        return activity.mContext;
    }

    public static MvpPresenter getPresenterRef(LoginActivity activity) {
        return activity.presenter;
    }

    public static void loginSuccess(LoginActivity activity, UserModel model) {
        activity.onUserLogin(model);
    }

    public static boolean setAccountEnabled(LoginActivity activity, boolean value) {
        activity.accountEnabled = value;
        return value;
    }

    public static boolean setRequesting(LoginActivity activity, boolean value) {
        activity.requesting = value;
        return value;
    }

}
