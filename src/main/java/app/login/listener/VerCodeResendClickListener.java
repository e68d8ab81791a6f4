package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.VerCodeActivity;
import com.welvavio.social.login.VerCodeActivity_ViewBinding;

/**
 * Works the same as VerCodeBackClickListener. Both go to one onClick, so the passed view is the only
 * thing that tells the clicks apart.
 */
public class VerCodeResendClickListener extends DebouncingOnClickListener {
    public final VerCodeActivity_ViewBinding binding;
    public final VerCodeActivity activity;

    public VerCodeResendClickListener(VerCodeActivity_ViewBinding binding, VerCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
