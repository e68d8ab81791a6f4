/*
 * Debounced tap handler that hands the view to PublishDateActivity.onClick. Taps arriving right
 * after another debounced click are dropped by DebouncingOnClickListener.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.home.PublishDateActivity_ViewBinding;

public class PublishDatePersonClickListener extends DebouncingOnClickListener{
    public final PublishDateActivity_ViewBinding binding;
    public final PublishDateActivity activity;

    public PublishDatePersonClickListener(PublishDateActivity_ViewBinding binding, PublishDateActivity activity) {
        this.binding = binding;
        this.activity =activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on as is; the shared onClick picks the action from it.
        activity.onClick(view);
    }
}
