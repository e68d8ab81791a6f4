/*
 * Debounced click listener on the user info page that forwards each accepted click to the
 * activity's shared onClick, where the view decides the action.
 */
package app.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.home.NewUserInfoActivity_ViewBinding;

   public class NewUserInfoEditClickListener extends DebouncingOnClickListener {
     public final NewUserInfoActivity_ViewBinding binding;

     public final NewUserInfoActivity activity;

     public NewUserInfoEditClickListener(NewUserInfoActivity_ViewBinding binding, NewUserInfoActivity activity) {
       this.binding = binding;
       this.activity = activity;
     }

    @Override
    public void doClick(android.view.View view) {
      // Rapid repeat taps are filtered by DebouncingOnClickListener before they reach this method.
      this.activity.onClick(view);
    }
  }
