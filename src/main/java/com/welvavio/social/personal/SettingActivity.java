/*
 * Runs the settings screen. initView fills the title and version line, then calls
 * ApiRequests.fetchCityData with a SettingUpgradeCallback that holds this activity. The static
 * helpers at the bottom let that kind of outside code read and write upgradeModel, updateAvailable
 * and the context. onClick sends each bound row to another activity, a web page under
 * PrefKeys.WEB_BASE_URL, a clipboard copy, the update dialog or a logout path. Each onResume
 * reloads the user through the presenter. showUser saves the user. onUserActionDone and
 * showUserError both end in logout.
 */
package com.welvavio.social.personal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.R;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.dialog.UpdateDialog;
import com.welvavio.social.home.model.UpgradeModel;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.im.view.BlackListActivity;
import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiRequests;
import app.base.BaseMvpActivity;
import app.event.ReportBean;
import app.personal.listener.SettingLogoutCallback;
import app.personal.listener.SettingUpgradeCallback;
import app.album.contract.UserPresenter;
import app.album.contract.UserView;
import app.login.api.LoginApi;
import app.login.registry.ServiceRegistry;
import app.client.core.util.AppInfo;
import app.util.PrefKeys;
import app.util.UserPrefs;
import app.dialog.LogoutDialog;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMvpActivity<UserPresenter> implements UserView {

  @BindView(R.id.txt_title)
  public TextView mTxtTitle;
  @BindView(R.id.tv_wechat)
  public TextView mTvWechat;
  @BindView(R.id.tv_mail)
  public TextView mTvMail;
  @BindView(R.id.layout_user_pop)
  public RelativeLayout mLayoutUserPop;
  @BindView(R.id.tv_version)
  public TextView mTvVersion;
  @BindView(R.id.tv_version_info)
  public TextView mTvVersionInfo;
  @BindView(R.id.iv_update)
  public ImageView iv_update;

  /**
   * Starts as null, and updateAvailable starts false. Both change only through the static setters
   * below, so the update row does nothing until outside code has set both of them.
   */
  public UpgradeModel upgradeModel;
  public boolean updateAvailable;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_setting;
  }

  /**
   * The version line joins the app name and version with two spaces and a "V". For example, name
   * "App" and version "1.2" give "App  V1.2".
   */
  public final void init() {
    mTxtTitle.setText("系统设置");
    mTvVersionInfo.setText(AppInfo.getAppName(mContext) + "  V" + AppInfo.getVersionName(mContext));
  }

  @Override
  public void initView() {
    compatStatusBar(true, "#00ffffff");
    init();
    // The upgrade request starts only after init has filled the title and version views.
    checkUpgrade();
  }

  public final void checkUpgrade() {
    ApiRequests.getInstance()
        .fetchCityData(this, new SettingUpgradeCallback(this));
  }

  /**
   * Only the ids listed here reach this method. layout_user_pop is the last case, so it needs no
   * break.
   */
  @OnClick({R.id.img_left, R.id.layout_safe, R.id.btn_notice_setting, R.id.ll_logout, R.id.logout_account, R.id.layout_black_list, R.id.layout_kefu, R.id.layout_mail,
      R.id.layout_share_partner, R.id.layout_rule, R.id.layout_user_pop, R.id.layout_privacy, R.id.layout_update}
  )
  @SingleClick
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.img_left:
        finish();
        break;
      case R.id.layout_safe:
        startActivity(new Intent(mContext, AccountSafeActivity.class));
        break;
      case R.id.btn_notice_setting:
        X5WebActivity.startWithUrl(this, PrefKeys.WEB_BASE_URL + "userCenter/noticeSetting",
            false);
        break;
      case R.id.logout_account:
        new LogoutDialog(this).showLogout(presenter);
        break;
      case R.id.layout_black_list:
        startActivity(new Intent(getContext(), BlackListActivity.class));
        break;
      case R.id.ll_logout:
        // The loading dialog shown here is closed in logout, which both onUserActionDone and
        // showUserError call.
        showLoadingDialog();
        presenter.toggleFollow();
        break;
      case R.id.layout_kefu:
        copyToClipboard("example_service_id");
        break;
      case R.id.layout_mail:
        copyToClipboard("support@mail.example");
        break;
      case R.id.layout_share_partner:
        // The four agreement pages all pass false and the same enter code. They differ only in the
        // path added to WEB_BASE_URL.
        X5WebActivity.startWithEnterCode(this.mContext, (PrefKeys.WEB_BASE_URL) + "agreement/partner", false, 0x0000047B);
        break;
      case R.id.layout_rule:
        X5WebActivity.startWithEnterCode(this.mContext, (PrefKeys.WEB_BASE_URL) + "agreement/userSpecification", false, 0x0000047B);
        break;
      case R.id.layout_privacy: {
        JLog.d("域名 ---- " + (PrefKeys.DOMAIN));
        JLog.d("域名 ---- " + (PrefKeys.BASE_URL));
        X5WebActivity.startWithEnterCode(this.mContext, (PrefKeys.WEB_BASE_URL) + "agreement/privacy", false, 0x0000047B);
        break;
      }
      case R.id.layout_update:
        // only offered once a newer version has been found
        if (updateAvailable && upgradeModel != null) {
          new UpdateDialog(this, upgradeModel).show();
        }
        break;
      case R.id.layout_user_pop:
        X5WebActivity.startWithEnterCode(this.mContext, (PrefKeys.WEB_BASE_URL) + "agreement/userProtocol", false, 0x0000047B);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The user is reloaded on every return to this screen. The result goes to showUser, which
    // saves it, or to showUserError, which logs the user out.
    presenter.loadUserInfo();
  }

  @Override
  public void showUser(UserModel user) {
    //保存用户信息
    UserPrefs.peekInstance().saveUser(user);
  }

  @Override
  public void onUserActionDone() {
    logout();
  }

  @Override
  public void showUserError(String error) {
    logout();
  }

  /**
   * Clears the stored user and hides the loading dialog before posting the ReportBean event and
   * resolving LoginApi with a SettingLogoutCallback. It then opens LoginActivity and finishes, so
   * this screen leaves the back stack.
   */
  public final void logout() {
    UserPrefs.peekInstance().clearUserData();
    hideLoadingDialog();
    EventBus.getDefault().post(new ReportBean());


    ServiceRegistry.resolve(LoginApi.class, new SettingLogoutCallback(this));
    startActivity(new Intent(this, LoginActivity.class));
    finish();
  }

  @Override
  public UserPresenter createPresenter() {
    return new UserPresenter();
  }

  /**
   * 设置剪切板
   */
  public final void copyToClipboard(String text) {
    // The clip is set with a null label. The toast appears only if the clipboard reports a primary
    // clip afterwards. The text read back on the next line is not used.
    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
    cmb.setPrimaryClip(ClipData.newPlainText(null, text));
    // 判断剪切板是否有内容
    if (cmb.hasPrimaryClip()) {
      cmb.getPrimaryClip().getItemAt(0).getText();
      ToastHelper.showToast(mContext, "复制成功！");
    }
  }

  /**
   * Static accessors that let code outside this class, such as the callbacks and listeners built
   * with this activity, reach its fields.
   */
  public static void setUpgradeModel(SettingActivity activity, UpgradeModel model) {
    activity.upgradeModel = model;
  }

  public static UpgradeModel getUpgradeModel(SettingActivity activity) {
    return activity.upgradeModel;
  }

  public static Context getActivityContext(SettingActivity activity) {
    return activity.mContext;
  }

  public static void setUpdateAvailable(SettingActivity activity, boolean available) {
    activity.updateAvailable = available;
  }
}
