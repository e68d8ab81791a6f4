/*
 * Passes clicks from the verification screen's text delete view to the activity's onClick, which
 * chooses the action by the view received.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.GoddessVerifyActivity;
import com.welvavio.social.personal.GoddessVerifyActivity_ViewBinding;

public class GoddessVerifyDeleteTextClickListener extends DebouncingOnClickListener {
  public final GoddessVerifyActivity_ViewBinding binding;
  public final GoddessVerifyActivity activity;

  public GoddessVerifyDeleteTextClickListener(GoddessVerifyActivity_ViewBinding binding, GoddessVerifyActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops quick repeat clicks before this call.
    this.activity.onClick(view);
  }
}
