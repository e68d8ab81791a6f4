/*
 * Debounced click listener on the publish-date page that forwards each accepted click to the
 * activity's onClick, which handles it by view.
 */
package app.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.home.PublishDateActivity_ViewBinding;

   public class PublishDateGiftFiveClickListener extends DebouncingOnClickListener {
     public final PublishDateActivity_ViewBinding binding;

     public final PublishDateActivity activity;

     public PublishDateGiftFiveClickListener(PublishDateActivity_ViewBinding binding, PublishDateActivity activity) {
       this.binding = binding;
       this.activity = activity;
     }

    @Override
    public void doClick(android.view.View view) {
      // DebouncingOnClickListener drops rapid repeat taps before this runs, so the activity
      // handles one tap at a time.
      this.activity.onClick(view);
    }
  }
