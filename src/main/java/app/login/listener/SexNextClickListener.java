package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.SexActivity;
import com.welvavio.social.login.SexActivity_ViewBinding;

/**
 * Forwards debounced clicks to SexActivity.onClick with the view. The binding is held but never
 * read.
 */
public class SexNextClickListener extends DebouncingOnClickListener {
    public final SexActivity_ViewBinding binding;
    public final SexActivity activity;

    public SexNextClickListener(SexActivity_ViewBinding binding, SexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
