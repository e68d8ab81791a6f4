package app.social.main.square;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.PublishDynamicActivity;
import com.welvavio.social.square.PublishDynamicActivity_ViewBinding;

/**
 * A click on the older publish screen, handed to PublishDynamicActivity.onClick, which tells the
 * views apart.
 */
public class LocationClickListener extends DebouncingOnClickListener {
    public final PublishDynamicActivity_ViewBinding binding;
    public final PublishDynamicActivity activity;

    public LocationClickListener(PublishDynamicActivity_ViewBinding binding, PublishDynamicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
