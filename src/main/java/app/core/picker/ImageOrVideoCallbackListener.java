package app.core.picker;

import com.welvavio.social.image.ImageOrVideoActivity;

import app.home.dialog.CompleteProfileDialog;

/**
 * Holds the ImageOrVideoActivity for a CompleteProfileDialog callback and declares no method
 * bodies of its own.
 */
public class ImageOrVideoCallbackListener implements CompleteProfileDialog.CompleteProfileCallback {
    public final ImageOrVideoActivity activity;

    public ImageOrVideoCallbackListener(ImageOrVideoActivity imageOrVideoActivity) {
        this.activity = imageOrVideoActivity;
    }
}
