/*
 * Forwards clicks to CompleteInfoActivity.onClick, which picks the action from the clicked view.
 * ButterKnife's DebouncingOnClickListener ignores a click that comes right after another before
 * calling doClick.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.CompleteInfoActivity;
import com.welvavio.social.home.CompleteInfoActivity_ViewBinding;

public class CompleteInfoCameraClickListener extends DebouncingOnClickListener {

    public final CompleteInfoActivity_ViewBinding viewBinding;
    public final CompleteInfoActivity activity;

    public CompleteInfoCameraClickListener(CompleteInfoActivity_ViewBinding viewBinding, CompleteInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
