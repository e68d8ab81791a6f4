/*
 * Passes clicks from a view on the chat settings screen to the activity's onClick, which tells
 * actions apart by the view it receives.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.ChatSettingActivity;
import com.welvavio.social.personal.ChatSettingActivity_ViewBinding;

public class ChatSettingBackClickListener extends DebouncingOnClickListener {
  public final ChatSettingActivity_ViewBinding binding;
  public final ChatSettingActivity activity;

  public ChatSettingBackClickListener(ChatSettingActivity_ViewBinding binding, ChatSettingActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops rapid repeat clicks before this runs.
    this.activity.onClick(view);
  }
}
