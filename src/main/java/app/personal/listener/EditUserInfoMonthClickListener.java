package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.EditUserInfoActivity_ViewBinding;

/**
 * Routes the bound click into EditUserInfoActivity.onClick, passing only the tapped view. Repeat
 * taps are dropped by the ButterKnife base class.
 */
public class EditUserInfoMonthClickListener extends DebouncingOnClickListener {
    public final EditUserInfoActivity_ViewBinding binding;

    public final EditUserInfoActivity editUserInfoActivity;

    public EditUserInfoMonthClickListener(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity editUserInfoActivity) {

        this.binding = binding;
        this.editUserInfoActivity = editUserInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.editUserInfoActivity.onClick(view);
    }
}
