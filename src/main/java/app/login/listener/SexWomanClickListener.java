package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.SexActivity;
import com.welvavio.social.login.SexActivity_ViewBinding;

/**
 * Sends each debounced click with its view to SexActivity.onClick. The binding field is not used
 * here.
 */
public class SexWomanClickListener extends DebouncingOnClickListener {
    public final SexActivity_ViewBinding binding;
    public final SexActivity activity;

    public SexWomanClickListener(SexActivity_ViewBinding binding, SexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
