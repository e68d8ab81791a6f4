package app.social.main.square;

import com.welvavio.social.square.PublishDynamicActivity;

import app.social.main.media.dialog.MediaPicker;

/**
 * Photo or video was chosen for a new post: the picker opens for that kind.
 */
public class PickerCallback implements MediaPicker.Callback {
    public final PublishDynamicActivity activity;

    public PickerCallback(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPick(int mediaType) {
        activity.mediaType = mediaType;
        activity.mediaAdapter.mediaType = mediaType;
        activity.openImagePicker();
    }
}
