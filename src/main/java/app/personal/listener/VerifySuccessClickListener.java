/*
 * Implements plain View.OnClickListener instead of the debouncing base used by the other
 * listeners, so every tap, including rapid repeats, reaches GoddessVerifySuccessActivity.onClick
 * with the tapped view.
 */
package app.personal.listener;

import android.view.View;

import com.welvavio.social.personal.GoddessVerifySuccessActivity;
import com.welvavio.social.personal.GoddessVerifySuccessActivity_ViewBinding;

/**
 * Hands the back button's click to GoddessVerifySuccessActivity.onClick, which filters repeats
 * itself.
 */
public class VerifySuccessClickListener implements View.OnClickListener {
    public final GoddessVerifySuccessActivity_ViewBinding binding;
    public final GoddessVerifySuccessActivity activity;

    public VerifySuccessClickListener(GoddessVerifySuccessActivity_ViewBinding binding, GoddessVerifySuccessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No enabled flag is checked here, so the activity gets a call on each tap.
        activity.onClick(v);
    }
}
