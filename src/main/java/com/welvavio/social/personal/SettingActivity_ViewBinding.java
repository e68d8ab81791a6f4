/*
 * Binds a SettingActivity to its inflated layout. The constructor stores seven views in the
 * activity's fields. It attaches a separate listener class to each of thirteen clickable ids, each
 * listener built with this binding and the activity, and it keeps every clicked view in a field of
 * its own. unbind clears the seven activity fields and removes all thirteen listeners. Like other
 * Butter Knife bindings it works once: a second call finds target null and throws.
 */
package com.welvavio.social.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welvavio.social.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.personal.listener.SettingLogoutClickListener;
import app.personal.listener.SettingLogoutDialogClickListener;
import app.personal.listener.SettingBlackListClickListener;
import app.personal.listener.SettingServiceClickListener;
import app.personal.listener.SettingMailClickListener;
import app.personal.listener.SettingPartnerClickListener;
import app.personal.listener.SettingUserSpecificationClickListener;
import app.personal.listener.SettingPrivacyClickListener;
import app.personal.listener.SettingUpdateClickListener;
import app.personal.listener.SettingUserProtocolClickListener;
import app.personal.listener.SettingBackClickListener;
import app.personal.listener.SettingAccountSafeClickListener;
import app.personal.listener.SettingNoticeClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and that is the one-time guard.
   */
  public SettingActivity target;

  /**
   * Each View field below holds one clickable view, so unbind can remove its listener. There is
   * one field per listener, thirteen in all.
   */
  public View logoutView;

  public View layoutUserPopView;

  public View updateView;

  public View privacyView;

  public View partnerView;

  public View userSpecificationView;

  public View logoutDialogView;

  public View mailView;

  public View serviceView;

  public View blackListView;

  public View backView;

  public View accountSafeView;

  public View noticeSettingView;

  /**
   * The required lookups throw, with the given description in the message, if source lacks an id
   * or the view has the wrong type. The layout must therefore contain every id used here.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    target.mTvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'mTvMail'", TextView.class);
    // layout_user_pop is both an activity field and a click target. It is found once, cast into
    // the field, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_user_pop, "field 'mLayoutUserPop' and method 'onClick'");
    target.mLayoutUserPop = Utils.castView(view, R.id.layout_user_pop, "field 'mLayoutUserPop'", RelativeLayout.class);
    layoutUserPopView = view;
    view.setOnClickListener(new SettingUserProtocolClickListener(this, target));
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'mTvVersionInfo'", TextView.class);
    target.iv_update = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'iv_update'", ImageView.class);
    // The local view is reused for each clickable id. Each value is copied into its own field
    // before the local is reassigned, or its listener could no longer be removed in unbind.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_safe, "method 'onClick'");
    accountSafeView = view;
    view.setOnClickListener(new SettingAccountSafeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_notice_setting, "method 'onClick'");
    noticeSettingView = view;
    view.setOnClickListener(new SettingNoticeClickListener(this, target));
    // ll_logout and logout_account each have their own listener class, separate from the other
    // rows.
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new SettingLogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.logout_account, "method 'onClick'");
    logoutDialogView = view;
    view.setOnClickListener(new SettingLogoutDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_black_list, "method 'onClick'");
    blackListView = view;
    view.setOnClickListener(new SettingBlackListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_kefu, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new SettingServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_mail, "method 'onClick'");
    mailView = view;
    view.setOnClickListener(new SettingMailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_share_partner, "method 'onClick'");
    partnerView = view;
    view.setOnClickListener(new SettingPartnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_rule, "method 'onClick'");
    userSpecificationView = view;
    view.setOnClickListener(new SettingUserSpecificationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new SettingPrivacyClickListener(this, target));
    // layout_update is bound like the other rows. Whether a tap has any effect depends on the
    // activity's update state.
    view = Utils.findRequiredView(source, R.id.layout_update, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new SettingUpdateClickListener(this, target));
  }

  /**
   * Copies target into a local before nulling the field, so the activity's views can still be
   * cleared afterwards.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTvWechat = null;
    target.mTvMail = null;
    target.mLayoutUserPop = null;
    target.mTvVersion = null;
    target.mTvVersionInfo = null;
    target.iv_update = null;

    // Listeners are removed in a different order from the binding order, but all thirteen views
    // are detached and nulled.
    layoutUserPopView.setOnClickListener(null);
    layoutUserPopView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    partnerView.setOnClickListener(null);
    partnerView = null;
    userSpecificationView.setOnClickListener(null);
    userSpecificationView = null;
    logoutDialogView.setOnClickListener(null);
    logoutDialogView = null;
    mailView.setOnClickListener(null);
    mailView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    blackListView.setOnClickListener(null);
    blackListView = null;
    backView.setOnClickListener(null);
    backView = null;
    accountSafeView.setOnClickListener(null);
    accountSafeView = null;
    noticeSettingView.setOnClickListener(null);
    noticeSettingView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
