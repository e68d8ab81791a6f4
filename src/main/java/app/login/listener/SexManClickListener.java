package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.SexActivity;
import com.welvavio.social.login.SexActivity_ViewBinding;

/**
 * Debounced relay to SexActivity.onClick. Only the passed view tells this click apart. The binding
 * is unused.
 */
public class SexManClickListener extends DebouncingOnClickListener {
    public final SexActivity_ViewBinding binding;
    public final SexActivity activity;

    public SexManClickListener(SexActivity_ViewBinding binding, SexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
