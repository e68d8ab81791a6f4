/*
 * Click listener wired through PublishDateActivity's view binding. It hands each accepted click,
 * with the clicked view, to the activity's onClick.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.home.PublishDateActivity_ViewBinding;

/**
 * 发布约会点击监听器
 */
public class PublishDateClickListener extends DebouncingOnClickListener {
    public final PublishDateActivity_ViewBinding binding;
    public final PublishDateActivity activity;

    public PublishDateClickListener(PublishDateActivity_ViewBinding binding, PublishDateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops repeat taps until the main thread re-enables clicks, so the
     * activity sees each burst once.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
