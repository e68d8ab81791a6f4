/*
 * Forwards clicks to PublishDateActivity.onClick, which picks the action from the clicked view.
 * ButterKnife's DebouncingOnClickListener ignores a click that comes right after another before
 * calling doClick.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.home.PublishDateActivity_ViewBinding;

public class PublishDateSexClickListener extends DebouncingOnClickListener {

    public final PublishDateActivity_ViewBinding viewBinding;
    public final PublishDateActivity activity;

    public PublishDateSexClickListener(PublishDateActivity_ViewBinding viewBinding, PublishDateActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
