/*
 * Finds the message fragment's views, assigns them to its fields and sets click listeners on five
 * of them: chat_tv, open_push, audio_back, audio_public_personal and station_info. Each clickable
 * view is also kept in its own field here, so unbind can detach its listener after the fragment's
 * fields are cleared. unbind may run only once.
 */
package com.welvavio.social.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.common.picker.MessageFragmentClickListener;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment target;

  /**
   * These five fields exist only so unbind can reach the clickable views. Three of those views
   * have no field on the fragment at all.
   */
  public View audioBackView;

  public View audioPublicPersonalView;

  public View chatTvView;

  public View openPushView;

  public View stationInfoView;

  /**
   * Each required lookup throws, naming the field or method in its description, if the id is
   * missing from the layout. Binding therefore fails fast on a layout that does not match.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recycler_view_message, "field 'recyclerViewMessage'", RecyclerView.class);
    // The view is found once and then cast, so the same object becomes both the fragment's field
    // and the target of the click listener.
    view = Utils.findRequiredView(source, R.id.chat_tv, "field 'mChatTv' and method 'onClick'");
    target.mChatTv = Utils.castView(view, R.id.chat_tv, "field 'mChatTv'", ImageView.class);
    chatTvView = view;
    // Each clickable view gets its own listener instance, built with this binding and the
    // fragment.
    view.setOnClickListener(new MessageFragmentClickListener(this, target));
    target.emptyBg = Utils.findRequiredViewAsType(source, R.id.id_empty_bg, "field 'emptyBg'", LinearLayout.class);
    target.emptySystem = Utils.findRequiredViewAsType(source, R.id.system_bg, "field 'emptySystem'", LinearLayout.class);
    // viewChat and viewSystem are kept as plain Views, so no cast is done.
    target.viewChat = Utils.findRequiredView(source, R.id.view_chat, "field 'viewChat'");
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.chatLL = Utils.findRequiredViewAsType(source, R.id.chat, "field 'chatLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open_push, "field 'openPush' and method 'onClick'");
    target.openPush = Utils.castView(view, R.id.open_push, "field 'openPush'", LinearLayout.class);
    openPushView = view;
    view.setOnClickListener(new MessageFragmentClickListener(this, target));
    target.systemLL = Utils.findRequiredViewAsType(source, R.id.system, "field 'systemLL'", LinearLayout.class);
    target.radioChatTv = Utils.findRequiredViewAsType(source, R.id.radio_chat_tv, "field 'radioChatTv'", TextView.class);
    target.radioSystemTv = Utils.findRequiredViewAsType(source, R.id.radio_system_tv, "field 'radioSystemTv'", TextView.class);
    target.redChatTv = Utils.findRequiredViewAsType(source, R.id.red_chat_tv, "field 'redChatTv'", TextView.class);
    target.redSystemTv = Utils.findRequiredViewAsType(source, R.id.red_system_tv, "field 'redSystemTv'", TextView.class);
    target.stationTime = Utils.findRequiredViewAsType(source, R.id.station_time, "field 'stationTime'", TextView.class);
    target.stationContext = Utils.findRequiredViewAsType(source, R.id.station_context, "field 'stationContext'", TextView.class);
    target.redPush = Utils.findRequiredViewAsType(source, R.id.red_push, "field 'redPush'", TextView.class);
    // audio_back, audio_public_personal and station_info are bound only for clicks. The fragment
    // receives no field for them.
    view = Utils.findRequiredView(source, R.id.audio_back, "method 'onClick'");
    audioBackView = view;
    view.setOnClickListener(new MessageFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.audio_public_personal, "method 'onClick'");
    audioPublicPersonalView = view;
    view.setOnClickListener(new MessageFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.station_info, "method 'onClick'");
    stationInfoView = view;
    view.setOnClickListener(new MessageFragmentClickListener(this, target));
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be released even while the fragment object
    // itself lives on.
    target.recyclerView = null;
    target.recyclerViewMessage = null;
    target.mChatTv = null;
    target.emptyBg = null;
    target.emptySystem = null;
    target.viewChat = null;
    target.viewSystem = null;
    target.chatLL = null;
    target.openPush = null;
    target.systemLL = null;
    target.radioChatTv = null;
    target.radioSystemTv = null;
    target.redChatTv = null;
    target.redSystemTv = null;
    target.stationTime = null;
    target.stationContext = null;
    target.redPush = null;

    // Listeners are removed through the fields saved here, because the fragment's own references
    // were cleared above. Dropping the listeners also drops their references to the binding and
    // the fragment.
    chatTvView.setOnClickListener(null);
    chatTvView = null;
    openPushView.setOnClickListener(null);
    openPushView = null;
    audioBackView.setOnClickListener(null);
    audioBackView = null;
    audioPublicPersonalView.setOnClickListener(null);
    audioPublicPersonalView = null;
    stationInfoView.setOnClickListener(null);
    stationInfoView = null;
  }
}
