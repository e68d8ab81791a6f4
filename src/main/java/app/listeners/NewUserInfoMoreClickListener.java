/*
 * Debounced click listener for the user info page that sends each accepted click to the activity's
 * onClick for dispatch by view.
 */
package app.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.home.NewUserInfoActivity_ViewBinding;

public class NewUserInfoMoreClickListener extends DebouncingOnClickListener {
    public final NewUserInfoActivity_ViewBinding binding;

    public final NewUserInfoActivity activity;

    public NewUserInfoMoreClickListener(NewUserInfoActivity_ViewBinding binding, NewUserInfoActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
      // Only clicks the debouncing base class accepts arrive here, so quick double taps run the
      // handler once.
      this.activity.onClick(view);
    }
  }
