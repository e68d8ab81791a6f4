package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.SexActivity;
import com.welvavio.social.login.SexActivity_ViewBinding;

/**
 * Debounced click forwarder into SexActivity.onClick. The view decides the handling there. The
 * binding stays unused.
 */
public class SexBackClickListener extends DebouncingOnClickListener {
    public final SexActivity_ViewBinding binding;
    public final SexActivity activity;

    public SexBackClickListener(SexActivity_ViewBinding binding, SexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
