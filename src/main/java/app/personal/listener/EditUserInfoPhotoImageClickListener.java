/*
 * Debounced click listener that hands the tapped view to EditUserInfoActivity.onClick. Rapid
 * repeat taps are dropped by the DebouncingOnClickListener base before doClick runs.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.EditUserInfoActivity_ViewBinding;

public class EditUserInfoPhotoImageClickListener extends DebouncingOnClickListener {

    public final EditUserInfoActivity_ViewBinding binding;
    public final EditUserInfoActivity activity;

    public EditUserInfoPhotoImageClickListener(EditUserInfoActivity_ViewBinding editUserInfoActivityViewBinding, EditUserInfoActivity editUserInfoActivity) {
        this.binding = editUserInfoActivityViewBinding;
        this.activity = editUserInfoActivity;
    }

    @Override
    public void doClick(View view) {
        // The view goes through unchanged, so the activity's shared onClick receives the actual
        // tapped view.
        activity.onClick(view);
    }
}
