/*
 * Debounced click listener for the user info activity. ButterKnife's base class filters out quick
 * repeat clicks and then calls doClick, which forwards the view to the activity's onClick, where
 * the action is chosen by view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.home.NewUserInfoActivity_ViewBinding;

public class NewUserInfoCopyNumClickListener extends DebouncingOnClickListener {
    public final NewUserInfoActivity_ViewBinding binding;
    public final NewUserInfoActivity target;

    public NewUserInfoCopyNumClickListener(NewUserInfoActivity_ViewBinding newUserInfoActivity_ViewBinding, NewUserInfoActivity newUserInfoActivity) {
        this.binding = newUserInfoActivity_ViewBinding;
        this.target = newUserInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
