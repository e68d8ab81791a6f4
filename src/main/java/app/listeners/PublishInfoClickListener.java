/*
 * Debounced click listener on the publish-info page that hands each accepted click to the
 * activity's onClick to handle by view.
 */
package app.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.PublishInfoActivity;
import com.welvavio.social.home.PublishInfoActivity_ViewBinding;

   public class PublishInfoClickListener extends DebouncingOnClickListener {
     public final PublishInfoActivity_ViewBinding binding;

     public final PublishInfoActivity activity;

     public PublishInfoClickListener(PublishInfoActivity_ViewBinding binding, PublishInfoActivity activity) {
       this.binding = binding;
       this.activity = activity;
     }

    @Override
    public void doClick(android.view.View view) {
      // The DebouncingOnClickListener base drops quick repeat clicks, so only accepted ones are
      // forwarded here.
      this.activity.onClick(view);
    }
  }
