/*
 * Passes clicks from the avatar screen's select view to the activity's onClick, which picks the
 * action from the view passed.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.MyHeadActivity;
import com.welvavio.social.personal.MyHeadActivity_ViewBinding;

public class MyHeadSelectClickListener extends DebouncingOnClickListener {
  public final MyHeadActivity_ViewBinding binding;
  public final MyHeadActivity activity;

  public MyHeadSelectClickListener(MyHeadActivity_ViewBinding binding, MyHeadActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops quick repeat clicks before this.
    this.activity.onClick(view);
  }
}
