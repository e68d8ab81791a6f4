package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RegisterDetailActivity;
import com.welvavio.social.login.RegisterDetailActivity_ViewBinding;

/**
 * Sends the clicked view to RegisterDetailActivity.onClick; the debouncing base class ignores a
 * second click within the same frame.
 */
public class RegisterDetailPhotoClickListener extends DebouncingOnClickListener {
  public final RegisterDetailActivity_ViewBinding binding;
  public final RegisterDetailActivity activity;

  public RegisterDetailPhotoClickListener(RegisterDetailActivity_ViewBinding target,RegisterDetailActivity source) {
    binding = target;
    activity = source;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }

}
