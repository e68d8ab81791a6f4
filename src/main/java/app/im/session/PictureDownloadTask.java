/*
 * Downloads a snap picture over HTTP, decodes it into the static bitmap held by
 * WatchSnapChatPictureActivity, and hands that bitmap and the message back to the activity. Any
 * failure along the way ends in showDownloadFail, including a URL that cannot be parsed or data
 * that does not decode. For a message sent by another account, the attachment is marked
 * transferred before the activity is told the download finished.
 */
package app.im.session;

import android.graphics.BitmapFactory;

import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.welvavio.social.im.session.WatchSnapChatPictureActivity;

import app.util.UserPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class PictureDownloadTask implements Runnable {
    public final String imageUrl;
    public final WatchSnapChatPictureActivity activity;

    public PictureDownloadTask(WatchSnapChatPictureActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {

        URL picUrl = null;
        try {
            picUrl = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            // If the URL was malformed, picUrl is still null here, so this call throws and the
            // catch below turns that into showDownloadFail.
            conn = (HttpURLConnection) picUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode. That null is stored and the
            // download then ends in the failure path.
            WatchSnapChatPictureActivity.setSnapBitmap(BitmapFactory.decodeStream(is));
            is.close();
            if (WatchSnapChatPictureActivity.getSnapBitmap() == null) {
                throw new IOException("Image data could not be decoded");
            }

            //when is not from yourself
            if (!WatchSnapChatPictureActivity.getMessage(activity).getFromAccount().equals(UserPrefs.peekInstance().getString2("imAccount", ""))) {
                //set the attach state to transferred
                WatchSnapChatPictureActivity.getMessage(activity).setAttachStatus(AttachStatusEnum.transferred);
            }

            // Reached only with a non-null bitmap, because of the decode check above.
            WatchSnapChatPictureActivity.onPictureDownloaded(activity, WatchSnapChatPictureActivity.getSnapBitmap(), WatchSnapChatPictureActivity.getMessage(activity));

        } catch (Exception e) {
            WatchSnapChatPictureActivity.showDownloadFail(activity);
            e.printStackTrace();
        } finally {
            // Also closes the stream when an exception came before the explicit close; an error
            // from this close is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
