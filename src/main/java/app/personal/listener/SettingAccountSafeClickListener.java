/*
 * Passes clicks from the account-safety entry on the settings screen to the activity's onClick,
 * which picks the action by view.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.SettingActivity;
import com.welvavio.social.personal.SettingActivity_ViewBinding;

public class SettingAccountSafeClickListener extends DebouncingOnClickListener {
  public final SettingActivity_ViewBinding binding;
  public final SettingActivity activity;

  public SettingAccountSafeClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class filters rapid repeat clicks before this runs.
    this.activity.onClick(view);
  }
}
