/*
 * Connects UserInfoFragment's view fields to the views in an inflated layout and releases them
 * again. The constructor looks up every id under source and casts it to the field's type;
 * findRequiredViewAsType throws if a view is absent or has another type, naming the quoted field
 * in the message. unbind works once: it nulls target first, so a second call throws
 * IllegalStateException, and then it clears every bound field so the fragment no longer holds its
 * views.
 */
package com.welvavio.social.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.welvavio.social.view.UserTagView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null state is what makes a second unbind throw.
   */
  public UserInfoFragment target;

  /**
   * source is the root view whose descendants are searched for each id.
   */
  public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
    this.target = target;

    target.mLayoutHang = Utils.findRequiredViewAsType(source, R.id.layout_hang, "field 'mLayoutHang'", UserTagView.class);
    target.mLayoutJob = Utils.findRequiredViewAsType(source, R.id.layout_job, "field 'mLayoutJob'", UserTagView.class);
    target.mLayoutSchool = Utils.findRequiredViewAsType(source, R.id.layout_school, "field 'mLayoutSchool'", UserTagView.class);
    target.mLayoutEdu = Utils.findRequiredViewAsType(source, R.id.layout_edu, "field 'mLayoutEdu'", UserTagView.class);
    target.mLayoutHeight = Utils.findRequiredViewAsType(source, R.id.layout_height, "field 'mLayoutHeight'", UserTagView.class);
    target.mLayoutWeight = Utils.findRequiredViewAsType(source, R.id.layout_weight, "field 'mLayoutWeight'", UserTagView.class);
    target.mLayoutMonth = Utils.findRequiredViewAsType(source, R.id.layout_month, "field 'mLayoutMonth'", UserTagView.class);
    target.mLayoutWeChat = Utils.findRequiredViewAsType(source, R.id.layout_we_chat, "field 'mLayoutWeChat'", UserTagView.class);
    target.tv_we_chat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tv_we_chat'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_other_info = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tv_other_info'", TextView.class);
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tv_special'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHang = null;
    target.mLayoutJob = null;
    target.mLayoutSchool = null;
    target.mLayoutEdu = null;
    target.mLayoutHeight = null;
    target.mLayoutWeight = null;
    target.mLayoutMonth = null;
    target.mLayoutWeChat = null;
    target.tv_we_chat = null;
    target.mRecyclerView = null;
    target.tv_other_info = null;
    target.tv_special = null;
  }
}
