/*
 * Registration step where the user picks a sex: two radio buttons act as an exclusive pair, and
 * the next button copies the choice into the shared RegisterDetail and submits it through
 * RegisterSexPresenter. The presenter answers with onVerifySuccess or showErrorMessage, each of
 * which closes the loading dialog. setData must supply callback and detail before next is pressed,
 * and from initViews until onDestroyView the fragment listens on the default EventBus for a
 * ShareInfo event that clears the selection.
 */
package com.welvavio.social.login;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.RegisterDetail;

import app.event.ShareInfo;
import app.login.callback.RegisterNavigator;
import app.login.callback.RegisterCallback;
import app.login.presenter.RegisterSexPresenter;
import app.login.presenter.RegisterSexView;
import app.constant.Constants;
import app.util.AppConfig;
import app.common.ui.LoadingDialog2;
import app.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeFragment extends BaseMVPFragment<RegisterSexPresenter> implements RegisterSexView {

  @BindView(R.id.rb_man) public RadioButton manRb;
  @BindView(R.id.rb_woman) public RadioButton womanRb;
  @BindView(R.id.button_next) public LinearLayout llNext;

  public RegisterDetail detail;
  public RegisterCallback callback;

  public LoadingDialog2 loadingDialog;
  /**
   * When true, onHiddenChanged locks the radio buttons to the sex already stored in detail.
   */
  public boolean editable;
  /**
   * 0 until a radio button is clicked, then 1 for rb_man or 2 for rb_woman; copied into detail
   * only when next is pressed.
   */
  public int sex;
  /**
   * Decides whether the before button leaves registration or goes back to step 2.
   */
  public boolean firstStep;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_register_three;
  }

  @Override
  public void initData() {

  }

  /**
   * A sex of 1 marks registration finished in AppConfig and ends it; any other value goes on to
   * step 2 with the same detail.
   */
  @Override
  public void onVerifySuccess() {
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    if (callback != null) {
      if (sex == 1) {
        SharedPreferences.Editor editor = AppConfig.instance.edit();
        // apply writes asynchronously, so the flag is set in memory before finishRegister runs but
        // may not yet be on disk.
        editor.putBoolean(Constants.KEY_REGISTER_FINISHED, true);
        editor.apply();
        ((RegisterNavigator) callback).finishRegister();
      } else {
        ((RegisterNavigator) callback).goToStep(2, detail);
      }
    }
  }

  @Override
  public void showErrorMessage(String errorMsg) {
    CommonUtils.showToast(errorMsg);
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the register call in initViews so that events stop reaching this fragment once
    // its view is gone.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public RegisterSexPresenter createPresenter() {
    return new RegisterSexPresenter();
  }

  @Override
  public void initViews(View view) {
    EventBus.getDefault().register(this);
    CommonUtils.setStatusBar(getActivity(), true, R.color.text_fff);
    // onVerifySuccess, showErrorMessage and the next button all use this dialog, so they rely on
    // initViews having run.
    loadingDialog = new LoadingDialog2(getActivity(), false, false);
  }

  public void setData(RegisterCallback callback, RegisterDetail detail) {
    this.callback = callback;
    this.detail = detail;

  }

  public void setFirstStep(boolean firstStep) {
    this.firstStep = firstStep;
  }

  public void setEditable(boolean editable) {
    this.editable = editable;
  }

  @OnClick({R.id.button_before, R.id.button_next, R.id.rb_man, R.id.rb_woman})
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    switch (view.getId()) {
      case R.id.button_before:
        if (callback != null) {
          if (firstStep) {
            ((RegisterNavigator) callback).exitRegister();
          } else {
            ((RegisterNavigator) callback).backToStep(2);
          }
        }
        break;
      case R.id.button_next:
        // At least one button must be checked; otherwise a toast asks for a choice and nothing is
        // submitted.
        if (womanRb.isChecked() || manRb.isChecked()) {
          detail.setSex(sex);
          // The isShowing check keeps a repeated tap during a pending submission from showing the
          // dialog again.
          if (!loadingDialog.isShowing()) {
            loadingDialog.showLoading();
          }
          presenter.submitDetail(detail);
        } else {
          CommonUtils.showToast("请先选择性别");
        }
        break;
      case R.id.rb_man:
        updateSexSelection(true);
        break;
      case R.id.rb_woman:
        updateSexSelection(false);
        break;
    }
  }

  /**
   * The buttons are not in a managed group, so each click unchecks the other by hand; for example
   * tapping rb_woman after rb_man sets sex to 2, unchecks manRb and leaves the next button fully
   * opaque.
   */
  public final void updateSexSelection(boolean isMan) {
    llNext.setAlpha(womanRb.isChecked() || manRb.isChecked() ? 1f : 0.5f);
    if (isMan) {
      sex = 1;
      womanRb.setChecked(false);
    } else {
      sex = 2;
      manRb.setChecked(false);
    }
    llNext.setAlpha(1);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    VdsAgent.onFragmentHiddenChanged(this, hidden);
    // Only the already chosen sex stays enabled
    if (editable) {
      womanRb.setEnabled(false);
      manRb.setEnabled(false);
      womanRb.setEnabled(detail.getSex() == 2);
      manRb.setEnabled(detail.getSex() == 1);
    }
  }

  /**
   * Delivered on the main thread because it touches views; it unchecks both buttons and dims next
   * but leaves sex and detail unchanged.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshRegisterEvent(ShareInfo event) {
    manRb.setChecked(false);
    womanRb.setChecked(false);
    llNext.setAlpha(0.5f);
  }
}
