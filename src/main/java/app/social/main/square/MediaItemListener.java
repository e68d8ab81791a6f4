package app.social.main.square;

import com.welvavio.social.square.PublishDynamicActivity;

import app.social.main.media.adapter.MediaAdapter;

/**
 * A tap in the media grid of the older publish screen: the add cell picks media, the cross on a
 * picture or video removes it.
 */
public class MediaItemListener implements MediaAdapter.Listener {
    public final PublishDynamicActivity activity;

    public MediaItemListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddClick() {
        activity.onAddMediaClick();
    }

    @Override
    public void onRemoveClick(int position) {
        activity.removeItem(position);
    }
}
