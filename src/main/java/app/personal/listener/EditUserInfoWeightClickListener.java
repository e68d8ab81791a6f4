/*
 * Sends a debounced click to EditUserInfoActivity.onClick with the clicked view. ButterKnife's
 * DebouncingOnClickListener filters out rapid repeat taps before doClick runs, so the activity
 * sees at most one of them.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.EditUserInfoActivity_ViewBinding;

public class EditUserInfoWeightClickListener extends DebouncingOnClickListener {
    public final EditUserInfoActivity_ViewBinding binding;
    public final EditUserInfoActivity editUserInfoActivity;

    public EditUserInfoWeightClickListener(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity editUserInfoActivity) {
        this.binding = binding;
        this.editUserInfoActivity = editUserInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.editUserInfoActivity.onClick(view);
    }
}
