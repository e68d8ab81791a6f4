/*
 * Butter Knife click listener for RealPhotoActivity: the DebouncingOnClickListener base filters
 * rapid repeat clicks and calls doClick, which passes the clicked view unchanged to the activity's
 * onClick.
 */
package app.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.RealPhotoActivity;
import com.welvavio.social.home.RealPhotoActivity_ViewBinding;

   /**
    * Same forwarding as the other photo listener. The activity's onClick tells the views apart.
    */
   public class RealPhotoBackClickListener extends DebouncingOnClickListener {
     /**
      * Stored from the constructor but never read by this class.
      */
     public final RealPhotoActivity_ViewBinding binding;

     public final RealPhotoActivity activity;

     public RealPhotoBackClickListener(RealPhotoActivity_ViewBinding binding, RealPhotoActivity activity) {
       this.binding = binding;
       this.activity = activity;
     }

    @Override
    public void doClick(android.view.View view) {
      this.activity.onClick(view);
    }
  }
