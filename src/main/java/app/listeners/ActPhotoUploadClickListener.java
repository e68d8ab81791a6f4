/*
 * Butter Knife click listener for another ActPhotoActivity view. The debouncing base class filters
 * rapid repeat taps, and each accepted tap is forwarded to the activity's common onClick together
 * with the view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.ActPhotoActivity;
import com.welvavio.social.home.ActPhotoActivity_ViewBinding;

public class ActPhotoUploadClickListener extends DebouncingOnClickListener {
    public final ActPhotoActivity_ViewBinding binding;
    public final ActPhotoActivity activity;

    public ActPhotoUploadClickListener(ActPhotoActivity_ViewBinding binding, ActPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
