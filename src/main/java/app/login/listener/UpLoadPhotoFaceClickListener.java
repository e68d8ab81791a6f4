package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.UpLoadPhotoActivity;
import com.welvavio.social.login.UpLoadPhotoActivity_ViewBinding;

/**
 * Debounced by ButterKnife's base class; each accepted click goes to UpLoadPhotoActivity.onClick
 * with the clicked view.
 */
public class UpLoadPhotoFaceClickListener extends DebouncingOnClickListener {

  public final UpLoadPhotoActivity_ViewBinding viewBinding;
  public final UpLoadPhotoActivity activity;

  public UpLoadPhotoFaceClickListener(UpLoadPhotoActivity_ViewBinding target, UpLoadPhotoActivity source) {
    viewBinding = target;
    activity = source;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
