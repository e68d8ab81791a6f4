/*
 * Forwards taps from the invite screen's bound views. ButterKnife's gate is static, so a tap here
 * briefly blocks every other debounced view too.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.view.InviteFriendActivity;
import com.welvavio.social.personal.view.InviteFriendActivity_ViewBinding;

/**
 * Forwards the copy and save clicks of InviteFriendActivity to its single onClick handler.
 */
public class InviteFriendClickListener extends DebouncingOnClickListener {
    public final InviteFriendActivity_ViewBinding binding;
    public final InviteFriendActivity activity;

    public InviteFriendClickListener(InviteFriendActivity_ViewBinding binding, InviteFriendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity receives the original view, so its one handler sees which bound view fired.
        activity.onClick(v);
    }
}
