/*
 * Passes a click on the bound view to the activity's onClick with the view itself. The ButterKnife
 * DebouncingOnClickListener base drops further clicks that arrive too quickly after an accepted
 * one, before doClick is reached.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.GoddessVerifyActivity;
import com.welvavio.social.personal.GoddessVerifyActivity_ViewBinding;

public class GoddessVerifySubmitClickListener extends DebouncingOnClickListener {
    public final GoddessVerifyActivity_ViewBinding binding;
    public final GoddessVerifyActivity activity;

    public GoddessVerifySubmitClickListener(GoddessVerifyActivity_ViewBinding binding, GoddessVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
