/*
 * Passes clicks, after ButterKnife's debouncing, straight to EditUserInfoActivity.onClick together
 * with the clicked view. The base class handles onClick itself and drops repeat clicks that arrive
 * too quickly, so only doClick is overridden.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.EditUserInfoActivity_ViewBinding;

public class EditUserInfoHeightClickListener extends DebouncingOnClickListener {
    public final EditUserInfoActivity_ViewBinding binding;
    public final EditUserInfoActivity editUserInfoActivity;

    public EditUserInfoHeightClickListener(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity editUserInfoActivity) {
        this.binding = binding;
        this.editUserInfoActivity = editUserInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.editUserInfoActivity.onClick(view);
    }
}
