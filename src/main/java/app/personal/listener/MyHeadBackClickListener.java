/*
 * Passes clicks from the avatar screen's back view to the activity's onClick, which picks the
 * action from the view it is handed.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.MyHeadActivity;
import com.welvavio.social.personal.MyHeadActivity_ViewBinding;

public class MyHeadBackClickListener extends DebouncingOnClickListener {
  public final MyHeadActivity_ViewBinding binding;
  public final MyHeadActivity activity;

  public MyHeadBackClickListener(MyHeadActivity_ViewBinding binding, MyHeadActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class filters rapid repeat clicks first.
    this.activity.onClick(view);
  }
}
