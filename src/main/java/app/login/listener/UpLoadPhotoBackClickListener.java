package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.UpLoadPhotoActivity;
import com.welvavio.social.login.UpLoadPhotoActivity_ViewBinding;

/**
 * Debounced by ButterKnife's base class; each accepted click goes to UpLoadPhotoActivity.onClick
 * with the clicked view.
 */
public class UpLoadPhotoBackClickListener extends DebouncingOnClickListener {
  public final UpLoadPhotoActivity_ViewBinding binding;
  public final UpLoadPhotoActivity activity;

  public UpLoadPhotoBackClickListener( UpLoadPhotoActivity_ViewBinding target,UpLoadPhotoActivity source) {
    binding = target;
    activity = source;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }

}
