package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.VerCodeActivity;
import com.welvavio.social.login.VerCodeActivity_ViewBinding;

/**
 * Sends every debounced click to VerCodeActivity.onClick with the clicked view. The stored binding
 * is never read in doClick.
 */
public class VerCodeBackClickListener extends DebouncingOnClickListener {
    public final VerCodeActivity_ViewBinding binding;
    public final VerCodeActivity activity;

    public VerCodeBackClickListener(VerCodeActivity_ViewBinding binding, VerCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
