package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.UpLoadPhotoActivity;
import com.welvavio.social.login.UpLoadPhotoActivity_ViewBinding;

/**
 * Sends the clicked view to UpLoadPhotoActivity.onClick; the debouncing base ignores a second
 * click in the same frame.
 */
public class UpLoadPhotoFullBodyClickListener extends DebouncingOnClickListener {
  public final UpLoadPhotoActivity_ViewBinding binding;
  public final UpLoadPhotoActivity activity;

  public UpLoadPhotoFullBodyClickListener(UpLoadPhotoActivity_ViewBinding target,UpLoadPhotoActivity source) {
    binding = target;
    activity = source;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
