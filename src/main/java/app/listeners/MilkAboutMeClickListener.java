/*
 * Debounced click listener for the about-me page that hands each accepted click to the activity's
 * onClick, where the clicked view is dispatched.
 */
package app.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.MilkAboutMeActivity;
import com.welvavio.social.home.MilkAboutMeActivity_ViewBinding;

   public class MilkAboutMeClickListener extends DebouncingOnClickListener {
     public final MilkAboutMeActivity_ViewBinding binding;

     public final MilkAboutMeActivity activity;

     public MilkAboutMeClickListener(MilkAboutMeActivity_ViewBinding binding, MilkAboutMeActivity activity) {
       this.binding = binding;
       this.activity = activity;
     }

    @Override
    public void doClick(android.view.View view) {
      // Called only after the debouncing base class accepts the click, so rapid repeat taps do not
      // reach the activity.
      this.activity.onClick(view);
    }
  }
