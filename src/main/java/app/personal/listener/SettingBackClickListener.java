/*
 * Passes the clicked view to SettingActivity.onClick. Several such listeners call that same
 * method, so the view it receives is all it has to tell this control apart.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.SettingActivity;
import com.welvavio.social.personal.SettingActivity_ViewBinding;

/**
 * Debounced click binding for SettingActivity; every accepted click is handed to its onClick.
 */
public class SettingBackClickListener extends DebouncingOnClickListener {
  public final SettingActivity_ViewBinding binding;
  /**
   * A strong reference, so the activity stays reachable as long as a view holds this listener.
   */
  public final SettingActivity activity;

  public SettingBackClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
