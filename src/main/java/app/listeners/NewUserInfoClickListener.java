/*
 * Debounced click listener for the user info page that passes each accepted click to the
 * activity's onClick, which handles the clicked view.
 */
package app.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.home.NewUserInfoActivity_ViewBinding;

public class NewUserInfoClickListener extends DebouncingOnClickListener {
    public final NewUserInfoActivity_ViewBinding binding;

    public final NewUserInfoActivity activity;

    public NewUserInfoClickListener(NewUserInfoActivity_ViewBinding binding, NewUserInfoActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
      // The debouncing base class calls this only for non-repeated clicks, so the activity does
      // not get double taps.
      this.activity.onClick(view);
    }
  }
