/*
 * Sends a debounced tap from its bound view on the goddess verification screen to
 * GoddessVerifyActivity.onClick with that view, so the activity's single click method handles it.
 * ButterKnife's base class ignores rapid repeat taps.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.GoddessVerifyActivity;
import com.welvavio.social.personal.GoddessVerifyActivity_ViewBinding;

public class GoddessVerifyDeleteIconClickListener extends DebouncingOnClickListener {
    public final GoddessVerifyActivity_ViewBinding binding;
    public final GoddessVerifyActivity activity;

    public GoddessVerifyDeleteIconClickListener(GoddessVerifyActivity_ViewBinding binding, GoddessVerifyActivity goddessVerifyActivity) {
        this.binding = binding;
        this.activity = goddessVerifyActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
