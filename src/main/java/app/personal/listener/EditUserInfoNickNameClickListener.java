/*
 * Forwards debounced clicks to EditUserInfoActivity.onClick. DebouncingOnClickListener ignores
 * further taps until it re-enables itself, so a double tap yields one call.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.EditUserInfoActivity_ViewBinding;

public class EditUserInfoNickNameClickListener extends DebouncingOnClickListener {

    public final EditUserInfoActivity_ViewBinding binding;
    public final EditUserInfoActivity activity;

    public EditUserInfoNickNameClickListener(EditUserInfoActivity_ViewBinding editUserInfoActivityViewBinding, EditUserInfoActivity editUserInfoActivity) {
        this.binding = editUserInfoActivityViewBinding;
        this.activity = editUserInfoActivity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view through lets the shared activity handler act on whichever view was
        // tapped.
        activity.onClick(view);
    }
}
