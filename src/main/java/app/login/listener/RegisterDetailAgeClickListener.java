package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RegisterDetailActivity;
import com.welvavio.social.login.RegisterDetailActivity_ViewBinding;

/**
 * Forwards a click to RegisterDetailActivity.onClick; ButterKnife's debouncing base class drops
 * repeat clicks arriving within the same frame.
 */
public class RegisterDetailAgeClickListener extends DebouncingOnClickListener {
  public final RegisterDetailActivity_ViewBinding binding;
  public final RegisterDetailActivity activity;

  public RegisterDetailAgeClickListener(RegisterDetailActivity_ViewBinding target,RegisterDetailActivity source) {
    binding = target;
    activity = source;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
