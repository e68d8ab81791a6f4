/*
 * GuideActivity click binding: rapid repeat taps are dropped by DebouncingOnClickListener, and any
 * accepted click reaches the activity's onClick with the original view.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.GuideActivity;
import com.welvavio.social.login.GuideActivity_ViewBinding;

public class GuideStartClickListener extends DebouncingOnClickListener {
    /**
     * Stored alongside the activity but unused by this listener.
     */
    public final GuideActivity_ViewBinding binding;
    public final GuideActivity activity;

    public GuideStartClickListener(GuideActivity_ViewBinding binding, GuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
