/*
 * Binds VipCenterActivity's views. The constructor looks up eight display views by id and assigns
 * them to the activity's fields, then handles the back image and the open button, which are both
 * fields and click targets. For each of those two it finds the view, casts it into the field,
 * keeps it in this binding and attaches a listener that holds both the binding and the activity.
 * unbind clears the target first, so a second call throws IllegalStateException. It then nulls all
 * ten view fields, detaches both listeners and drops the stored views.
 */
package com.welvavio.social.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.welvavio.social.view.CustomScrollView;
import com.welvavio.social.view.RoundedImageView;

import app.personal.listener.VipCenterClickListener;
import app.personal.listener.VipCenterClickListener2;

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  public VipCenterActivity target;

  public View viewLeft;

  public View viewOpen;

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mIvHead = Utils.findRequiredViewAsType(source, com.welvavio.social.R.id.iv_head, "field 'mIvHead'", RoundedImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, com.welvavio.social.R.id.tv_nickName, "field 'mTvNickName'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, com.welvavio.social.R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mTvVipTime = Utils.findRequiredViewAsType(source, com.welvavio.social.R.id.tv_vipTime, "field 'mTvVipTime'", TextView.class);
    target.mRecycleViewMoney = Utils.findRequiredViewAsType(source, com.welvavio.social.R.id.recycleView_money, "field 'mRecycleViewMoney'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, com.welvavio.social.R.id.scrollView, "field 'mScrollView'", CustomScrollView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mHeadView'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView fetches the view untyped so the same object can be cast into mIvLeft and
    // also receive the click listener; castView checks it against ImageView.
    view = Utils.findRequiredView(source, com.welvavio.social.R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, com.welvavio.social.R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewLeft = view;
    view.setOnClickListener(new VipCenterClickListener(this, target));
    view = Utils.findRequiredView(source, com.welvavio.social.R.id.tv_open, "field 'mTvOpen' and method 'onClick'");
    target.mTvOpen = Utils.castView(view, com.welvavio.social.R.id.tv_open, "field 'mTvOpen'", TextView.class);
    viewOpen = view;
    view.setOnClickListener(new VipCenterClickListener2(this, target));
  }

  @Override
  public void unbind() {
    VipCenterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvHead = null;
    target.mTvNickName = null;
    target.mIvVip = null;
    target.mTvVipTime = null;
    target.mRecycleViewMoney = null;
    target.mScrollView = null;
    target.mHeadView = null;
    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mTvOpen = null;

    // The listeners are detached through the views stored in this binding, since the matching
    // activity fields were already nulled above.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
  }
}
