package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.UpLoadPhotoActivity;
import com.welvavio.social.login.UpLoadPhotoActivity_ViewBinding;

/**
 * Forwards a click to UpLoadPhotoActivity.onClick; ButterKnife's base class drops repeat clicks
 * arriving in the same frame.
 */
public class UpLoadPhotoNextClickListener extends DebouncingOnClickListener {

  public final UpLoadPhotoActivity_ViewBinding binding;
  public final UpLoadPhotoActivity activity;

  public UpLoadPhotoNextClickListener(UpLoadPhotoActivity_ViewBinding target,UpLoadPhotoActivity source) {
    binding = target;
    activity = source;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
