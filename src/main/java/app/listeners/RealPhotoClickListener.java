/*
 * Debounced click listener for the real-photo page that forwards each accepted click to the
 * activity's onClick, which dispatches by view.
 */
package app.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.RealPhotoActivity;
import com.welvavio.social.home.RealPhotoActivity_ViewBinding;

public class RealPhotoClickListener extends DebouncingOnClickListener {
    public final RealPhotoActivity_ViewBinding binding;

    public final RealPhotoActivity activity;

    public RealPhotoClickListener(RealPhotoActivity_ViewBinding binding, RealPhotoActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
      // Rapid repeat taps are filtered out by the base class before reaching this method.
      this.activity.onClick(view);
    }
  }
