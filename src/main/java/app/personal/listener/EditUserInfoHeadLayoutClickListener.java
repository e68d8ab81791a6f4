/*
 * Debounced click listener that forwards a click to EditUserInfoActivity.onClick. The butterknife
 * DebouncingOnClickListener base drops repeat clicks before they reach doClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.EditUserInfoActivity_ViewBinding;

public class EditUserInfoHeadLayoutClickListener extends DebouncingOnClickListener {

    public final EditUserInfoActivity_ViewBinding binding;
    public final EditUserInfoActivity activity;

    public EditUserInfoHeadLayoutClickListener(EditUserInfoActivity_ViewBinding editUserInfoActivityViewBinding, EditUserInfoActivity editUserInfoActivity) {
        this.binding = editUserInfoActivityViewBinding;
        this.activity = editUserInfoActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the tapped view itself, so one onClick serves this listener and
        // its sibling listeners alike.
        activity.onClick(view);
    }
}
