/*
 * Long-press handler for the snap picture. When the message's snap attachment has no URL yet, it
 * starts the download; otherwise it saves the picture to the gallery.
 */
package app.im.session;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.attachment.SnapChatAttachment;
import com.welvavio.social.im.session.WatchSnapChatPictureActivity;

public class SnapLongClickListener implements View.OnLongClickListener {

    public final WatchSnapChatPictureActivity activity;

    public SnapLongClickListener(WatchSnapChatPictureActivity remote_watch_snapchat_picture) {
        this.activity = remote_watch_snapchat_picture;
    }

    @Override
    public boolean onLongClick(View v) {
        // Requires the message's attachment to be a SnapChatAttachment; any other type makes this
        // cast throw.
        SnapChatAttachment attachment = (SnapChatAttachment) WatchSnapChatPictureActivity.getMessage(activity).getAttachment();

        if (TextUtils.isEmpty(attachment.getUrl())) {
            WatchSnapChatPictureActivity.startDownload(activity);
        } else {
            activity.saveToGallery();
        }

        // Returning false leaves the long click unconsumed.
        return false;
    }
}
