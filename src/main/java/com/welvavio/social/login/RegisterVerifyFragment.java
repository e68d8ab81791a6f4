/*
 * Registration step fragment that, each time it resumes, asks RegisterVerifyPresenter for the
 * current register step using a key read from AppConfig. showStepResult then routes the answer
 * through callback cast to RegisterNavigator, updating the shared RegisterDetail on the way. The
 * remaining RegisterStepView callbacks do nothing here.
 */
package com.welvavio.social.login;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.login.model.ExistModel;

import app.base.mvp.BasePresenter;
import app.login.callback.RegisterNavigator;
import app.login.callback.RegisterCallback;
import app.login.presenter.RegisterVerifyPresenter;
import app.login.presenter.RegisterStepView;
import app.constant.Constants;
import app.util.AppConfig;
import app.util.CommonUtils;

public class RegisterVerifyFragment extends BaseMVPFragment implements RegisterStepView {

  public RegisterDetail detail;
  public RegisterCallback callback;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_register_verify;
  }

  @Override
  public void showStepResult(RegisterStep data) {
    // Audit status 1 ends registration, status 0 moves on to the audit step, and any other value
    // leaves the screen as it is.
    if (data.getAuditStatus() == 1) {
      ((RegisterNavigator) callback).finishRegister();
      return;
    }
    if (data.getAuditStatus() == 0) {
      if (callback != null) {
        // Detail is updated in place with the returned status and resource list before being
        // handed on, so it must already be assigned when a result arrives.
        detail.setAuditStatus(data.getAuditStatus());
        detail.setAlbums(data.getResourceList());
        ((RegisterNavigator) callback).goToAuditStep(2, true, detail);
      }
    }
  }

  @Override
  public void onResume() {
    // Runs on every resume, not only the first, so coming back to this screen queries the step
    // again; an absent key is sent as an empty string.
    VdsAgent.onFragmentResume(this);
    // Resume bookkeeping of the fragment and its lifecycle stream
    super.onResume();
    ((RegisterVerifyPresenter) presenter).queryRegisterStep(AppConfig.instance.getString(Constants.KEY_REGISTER_QUERY, ""));
  }

  @Override
  public void initData() {

  }

  /**
   * Only styles the status bar; this fragment binds no views of its own.
   */
  @Override
  public void initViews(View view) {
    CommonUtils.setStatusBar(getActivity(), true, R.color.text_fff);
  }


  @Override
  public BasePresenter createPresenter() {
    return new RegisterVerifyPresenter();
  }

  @Override
  public void showExistResult(ExistModel model) {

  }

  @Override
  public void onMessage(String errorMsg) {

  }



  @Override
  public void onPairResult(String first, String second) {

  }

  @Override
  public void onBoolPairResult(boolean first, boolean second) {

  }

  @Override
  public void onUserLoaded(UserModel data) {

  }
}
