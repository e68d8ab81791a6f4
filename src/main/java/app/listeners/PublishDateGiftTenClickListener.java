/*
 * Debounced click listener on the publish-date page that forwards each accepted click to the
 * activity's onClick, which acts on the clicked view.
 */
package app.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.home.PublishDateActivity_ViewBinding;

   public class PublishDateGiftTenClickListener extends DebouncingOnClickListener {
     public final PublishDateActivity_ViewBinding binding;

     public final PublishDateActivity activity;

     public PublishDateGiftTenClickListener(PublishDateActivity_ViewBinding binding, PublishDateActivity activity) {
       this.binding = binding;
       this.activity = activity;
     }

    @Override
    public void doClick(android.view.View view) {
      // Called only for clicks the debouncing base class accepts, so bursts of taps reach the
      // activity once.
      this.activity.onClick(view);
    }
  }
