package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RegisterDetailActivity;
import com.welvavio.social.login.RegisterDetailActivity_ViewBinding;

/**
 * Debounced by ButterKnife's base class; each accepted click reaches
 * RegisterDetailActivity.onClick together with the view that was clicked.
 */
public class RegisterDetailNextClickListener extends DebouncingOnClickListener {
  public final RegisterDetailActivity_ViewBinding binding;
  public final RegisterDetailActivity activity;

  public RegisterDetailNextClickListener(RegisterDetailActivity_ViewBinding target,RegisterDetailActivity source) {
    binding = target;
    activity = source;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
