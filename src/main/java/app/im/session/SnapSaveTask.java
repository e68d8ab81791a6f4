/*
 * Runnable that, when run, passes a message and its bitmap to
 * WatchSnapChatPictureActivity.saveSnapPicture, using the references it was given at construction.
 */
package app.im.session;

import android.graphics.Bitmap;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.im.session.WatchSnapChatPictureActivity;

public class SnapSaveTask implements Runnable {
    public final IMMessage message;
    public final Bitmap bitmap;

    public final WatchSnapChatPictureActivity activity;

    public SnapSaveTask(WatchSnapChatPictureActivity activity, IMMessage message, Bitmap bitmap) {
        this.activity = activity;
        this.message = message;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        WatchSnapChatPictureActivity.saveSnapPicture(activity, message, bitmap);
    }
}
