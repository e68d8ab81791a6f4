/*
 * Runs the verification-code step of login. It shows the masked phone number passed in the intent,
 * starts a 60-second resend countdown, and submits the typed code. Registered numbers go to the
 * login presenter; unregistered ones go to a verify-code API call. A Timer task and a static
 * CountdownHandler drive the resend label, and the handler reads the activity's countdown field to
 * decide when resending is allowed again. Presenter callbacks hide the loading dialog and save the
 * token and registration details to preferences. On success they open the main screen and finish.
 * Static accessors let helper classes read and change this activity's state.
 */
package com.welvavio.social.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.MainActivity;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.LoginRespDto;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.login.model.ExistModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.event.CouponBean;
import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.login.listener.VerCodeTextWatcher;
import app.login.listener.VerCodeRunnable;
import app.login.listener.VerifySuccessCallback;
import app.login.listener.CountdownTask;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginView;
import app.util.UserPrefs;
import app.util.StringUtils;
import app.util.PrefKeys;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

public class VerCodeActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {

  public TextView tvTip;
  public TextView tvPhone;
  public TextView tvResend;
  public VerificationCodeEditText verCodeInput;

  /**
   * Phone number taken from the intent extra. resendCode reads its length, so it must be set
   * before a resend.
   */
  public String phone;
  /**
   * True when the phone is already registered. It picks the submit path and the code type that
   * resendCode sends.
   */
  public boolean isExistPhone;
  /**
   * Seconds left before resend is allowed. startCountdown sets it to totalSeconds, and it is
   * lowered through decrementCountdown.
   */
  public int countdown;
  /**
   * Static, so all instances of this activity share one handler. Each initView replaces it and
   * onDestroy clears it when it belongs to the instance being destroyed.
   */
  public static CountdownHandler countdownHandler;
  public final int totalSeconds = 60;
  /**
   * The current countdown timer. Each startCountdown creates a new one, and cancelTimer cancels
   * whichever one this field holds.
   */
  public Timer timer = null;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_ver_code;
  }

  @Override
  public void initView() {
    // 沉浸式状态栏
    compatStatusBar(true, "#00ffffff");
    countdownHandler = new VerCodeActivity.CountdownHandler(this);

    tvTip = (TextView) findViewById(R.id.tv_code_tip);
    tvPhone = (TextView) findViewById(R.id.tv_code_phone);
    tvResend = (TextView) findViewById(R.id.tv_ver_resend);
    verCodeInput = (VerificationCodeEditText) findViewById(R.id.ver_code_input);

    tvTip.setVisibility(View.GONE);

    // 获取手机号
    phone = getIntent().getStringExtra("phone");
    // 是否存在该手机号
    isExistPhone = getIntent().getBooleanExtra("isExistPhone", false);
    // Only an 11-character value is displayed. Otherwise the phone label keeps its layout text.
    if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
      // The regex keeps the first three and last four digits, so 12345678901 becomes 123****8901.
      // If the value contains non-digits it does not match and is shown unchanged.
      String maskedPhone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
      JLog.d("当前手机号 ---- " + maskedPhone);
      tvPhone.setText(maskedPhone);
    }

    // 监听验证码输入
    verCodeInput.setOnVerificationCodeChangedListener(new VerCodeTextWatcher(this));
    // VerCodeRunnable runs once, 500 ms later, on a Handler bound to the calling thread's looper.
    new Handler().postDelayed(new VerCodeRunnable(this), 500);

    // Resend stays disabled until CountdownHandler sees the countdown reach zero.
    setResendEnabled(false);
    startCountdown();
  }

  @Override
  public LoginPresenter createPresenter() {
    return new LoginPresenter();
  }

  /**
   * Resets countdown to 60 and schedules CountdownTask on a new Timer, first at once and then
   * every 1000 ms. The timer runs on its own thread, not the UI thread. The field is overwritten,
   * so cancelTimer only reaches the most recent timer.
   */
  public final void startCountdown() {
    countdown = totalSeconds;
    timer = new Timer();
    timer.schedule(new CountdownTask(this), 0, 1000);
  }

  /**
   * 输入完成提交
   */
  public final void submitVerifyCode(String inputCode) {
    // Registered numbers go straight to loginOrRegister. Unregistered ones are first checked by
    // verifyValidCode, whose response goes to VerifySuccessCallback.
    if (!isExistPhone) { // 手机号未注册
      verifyValidCode(inputCode);
    } else { // 手机号已注册
      loginOrRegister(inputCode);
    }
  }

  /**
   * 校验验证码
   */
  public void verifyValidCode(String inputCode) {
    Map<String, String> params = new HashMap<>();
    params.put("phoneNo", phone);
    params.put("validCode", inputCode);
    // The phone and typed code are sent as phoneNo and validCode. The callback also receives
    // inputCode.
    ApiClient2.getInstance().queryVerifyCode(params, new VerifySuccessCallback(this, inputCode));
  }

  /**
   * 登录或者注册
   */
  public final void loginOrRegister(String inputCode) {
    // type is social_login when isExistPhone is true and social_register otherwise.
    String type = !isExistPhone ? "social_register" : "social_login";
    // The loading dialog shown here is hidden by onLoginSuccess, onRegisterSuccess or showError.
    showLoadingDialog();
    presenter.login(phone, inputCode, "", type);
  }

  /**
   * 保存Token
   */
  public final void saveToken(String token) {
    // Returns without writing if there is no editor. A blank token is not stored, so any earlier
    // saved token stays, but apply() still runs.
    SharedPreferences.Editor editor = UserPrefs.peekInstance().getConfigEditor();
    if (editor == null) {
      return;
    }
    if (StringUtils.isNotBlank(token)) {
      editor.putString(PrefKeys.TOKEN, token);
    }
    editor.apply();
  }

  @SingleClick
  @OnClick({R.id.iv_back, R.id.tv_ver_resend})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        // Posts the re_send_code event only while the countdown is not zero. The screen finishes
        // in either case.
        if (countdown != 0) {
          EventBus.getDefault().post(new MessageBean("re_send_code"));
        }
        finish();
        break;
      case R.id.tv_ver_resend:
        resendCode();
        break;
      default:
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    cancelTimer();
    // Clears the shared handler only if it belongs to this instance, so destroying an older
    // instance does not wipe the handler of a newer one that replaced it. Pending messages are
    // removed first.
    if (countdownHandler != null && countdownHandler.activityRef.get() == this) {
      countdownHandler.removeCallbacksAndMessages(null);
      countdownHandler = null;
    }
  }

  /**
   * Switches the resend label between its enabled and disabled colour resources, together with its
   * enabled state.
   */
  public final void setResendEnabled(boolean enabled) {
    if (enabled) {
      tvResend.setTextColor(getResources().getColor(R.color._ea3e41));
      tvResend.setEnabled(true);
    } else {
      tvResend.setTextColor(getResources().getColor(R.color._cccccc));
      tvResend.setEnabled(false);
    }
  }

  public final void resendCode() {
    String phoneNo = phone;
    // Checks only the length, not the digits. With 11 characters, a new code is requested using
    // the same login or register type as loginOrRegister. The countdown restarts only when
    // onVerifyCodeResult reports success.
    if (phoneNo.length() != 11) {
      ToastUtils.showToast("手机号码输入有误，请检查后重试");
      return;
    }
    if (isExistPhone) { // 手机号已注册
      presenter.sendVerifyCode(phoneNo, "social_login", "");
    } else { // 手机号未注册
      presenter.sendVerifyCode(phoneNo, "social_register", "");
    }
  }

  public final void saveRegisterStep(RegisterStep registerStep) {
    SharedPreferences.Editor editor = UserPrefs.peekInstance().getConfigEditor();
    if (editor == null) {
      return;
    }
    // IS_AUDITED is true only for audit status 1. The nickname is written only when non-blank, so
    // an earlier stored nickname is otherwise kept. PHONE comes from the intent, not from the
    // response.
    editor.putBoolean(PrefKeys.IS_AUDITED, registerStep.getAuditStatus() == 1);
    editor.putString(PrefKeys.MOBILE_NO, registerStep.getMobileNo());
    editor.putString(PrefKeys.HEAD_PIC, registerStep.getHeadPic());
    editor.putString(PrefKeys.HEAD_PIC_CODE, registerStep.getHeadPicCode());
    editor.putString(PrefKeys.WECHAT_ID, registerStep.getWechatId());
    editor.putString(PrefKeys.USER_ID, registerStep.getUserId());
    // The user id is also passed to GrowingIO as its user id.
    AbstractGrowingIO.getInstance().setUserId(registerStep.getUserId()); // GrowingIO
    editor.putString(PrefKeys.PHONE, phone);
    editor.putInt(PrefKeys.SEX, registerStep.getSex());
    if (StringUtils.isNotBlank(registerStep.getNickName())) {
      editor.putString(PrefKeys.NICK_NAME, registerStep.getNickName());
    }
    editor.apply();
  }

  @Override
  public void onExistChecked(ExistModel existModel) {
    hideLoadingDialog();
  }

  @Override
  public void onExistError(String message) {

  }

  @Override
  public void onLoginSuccess(LoginRespDto registerStep) {
    // submitPhone runs on every success callback, even when the response is null.
    presenter.submitPhone(BaseApplication.appTag);
    // Without step info the screen stays open with the dialog hidden. Otherwise the token is saved
    // before onRegisterSuccess stores the rest and navigates.
    if (registerStep != null && registerStep.getUserLoginStepInfo() != null) {
      saveToken(registerStep.getToken());
      onRegisterSuccess(registerStep.getUserLoginStepInfo());
    } else {
      hideLoadingDialog();
    }

  }

  @Override
  public void onVerifyCodeResult(boolean b, boolean isStart) {
    hideLoadingDialog();
    // Only a successful send restarts the countdown. On failure the resend label stays as the
    // handler left it.
    if (b) {
      // 重新开始倒计时
      startCountdown();
    }
  }

  @Override
  public void showError(String code, String message) {
    ToastUtils.showToast(message);
    hideLoadingDialog();
  }

  public void onRegisterSuccess(RegisterStep registerStep) {
    hideLoadingDialog();
    if (registerStep == null) {
      return;
    }
    // Status 0 stops here with a toast, so nothing is saved and the screen stays open.
    if (registerStep.getStatus() == 0) {
      ToastHelper.showToast(mContext, "当前帐号已被封禁");
      return;
    }
    saveRegisterStep(registerStep);
    // 进入主界面
    MainActivity.startWithTab(mContext, 0);
    EventBus.getDefault().post(new CouponBean());
    finish();
  }

  /**
   * Holds the activity weakly, so queued messages do not keep a destroyed activity alive. Messages
   * that arrive after it is collected are ignored.
   */
  public static class CountdownHandler extends Handler {
    public WeakReference<VerCodeActivity> activityRef;

    public CountdownHandler(VerCodeActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      VerCodeActivity activity = activityRef.get();
      if (activity != null) {
        // Messages with what 1002 update the resend label. When the activity's countdown field is
        // 0, the timer is cancelled and resend is enabled. Otherwise arg1 is shown as the
        // remaining seconds, for example arg1 42 gives 42S后可重新发送.
        if (msg.what == 1002) {
          if (VerCodeActivity.getCountdown(activity) == 0) {
            VerCodeActivity.stopTimer(activity);
            activity.setResendEnabled(true);
            activity.tvResend.setText("重新发送验证码");
          } else {
            activity.tvResend.setText(String.valueOf(msg.arg1) + "S后可重新发送");
            activity.setResendEnabled(false);
          }
        }
      }
    }
  }

  public static String getPhone(VerCodeActivity activity) {
    return activity.phone;
  }

  public static int getCountdown(VerCodeActivity activity) {
    return activity.countdown;
  }

  /**
   * 倒计时减一，返回减之前的值
   */
  public static int decrementCountdown(VerCodeActivity activity) {
    // Post-decrement: with countdown 1 it returns 1 and leaves 0, the value the handler treats as
    // expired.
    return activity.countdown--;
  }

  public static void submitCode(VerCodeActivity activity, String inputCode) {
    activity.submitVerifyCode(inputCode);
  }

  /**
   * All three context accessors return the same mContext.
   */
  public static Context getContextFrom(VerCodeActivity activity) {
    return activity.mContext;
  }

  public static Context getActivityContext(VerCodeActivity activity) {
    return activity.mContext;
  }

  public static Context getHostContext(VerCodeActivity activity) {
    return activity.mContext;
  }

  public final void cancelTimer() {
    // Does nothing if no timer was ever started. A cancelled timer is left in the field.
    if (timer != null) {
      timer.cancel();
    }
  }

  public static void stopTimer(VerCodeActivity activity) {
    activity.cancelTimer();
  }

  public static void setResendEnabledOf(VerCodeActivity activity, boolean enabled) {
    activity.setResendEnabled(enabled);
  }
}
