/*
 * Debounced click listener holding an UpLoadPhotoActivity and its view binding; each click that
 * DebouncingOnClickListener lets through is passed on to the activity's onClick with the clicked
 * view.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.UpLoadPhotoActivity;
import com.welvavio.social.login.UpLoadPhotoActivity_ViewBinding;

public class UploadPhotoActionListener extends DebouncingOnClickListener {
  public final UpLoadPhotoActivity_ViewBinding binding;
  public final UpLoadPhotoActivity activity;

  public UploadPhotoActionListener(UpLoadPhotoActivity_ViewBinding binding,
      UpLoadPhotoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
