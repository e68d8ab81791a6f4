/*
 * Passes a confirm click on the chat settings screen to the activity's onClick, which picks the
 * action from the view it is given.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.ChatSettingActivity;
import com.welvavio.social.personal.ChatSettingActivity_ViewBinding;

public class ChatSettingConfirmClickListener extends DebouncingOnClickListener {
  public final ChatSettingActivity_ViewBinding binding;
  public final ChatSettingActivity activity;

  public ChatSettingConfirmClickListener(ChatSettingActivity_ViewBinding binding, ChatSettingActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class filters quick repeat clicks before calling this.
    this.activity.onClick(view);
  }
}
