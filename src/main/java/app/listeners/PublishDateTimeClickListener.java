/*
 * A second binding click listener for PublishDateActivity. It passes each accepted click's view to
 * the activity's single onClick handler.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.home.PublishDateActivity_ViewBinding;

/**
 * 发布约会次级点击监听器
 */
public class PublishDateTimeClickListener extends DebouncingOnClickListener {
    public final PublishDateActivity_ViewBinding binding;
    public final PublishDateActivity activity;

    public PublishDateTimeClickListener(PublishDateActivity_ViewBinding binding, PublishDateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debouncing happens before this method runs, so taps that arrive before clicks are re-enabled
     * never reach the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
