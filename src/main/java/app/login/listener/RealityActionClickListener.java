/*
 * Debounced click listener holding a RealityActivity and its view binding; each click that
 * DebouncingOnClickListener lets through is passed to the activity's onClick with the clicked
 * view.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RealityActivity;
import com.welvavio.social.login.RealityActivity_ViewBinding;

public class RealityActionClickListener extends DebouncingOnClickListener {
  public final RealityActivity_ViewBinding binding;
  public final RealityActivity activity;

  public RealityActionClickListener(RealityActivity_ViewBinding binding,
      RealityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
