/*
 * Shows a picture message for a limited time. start stores the message and callback in static
 * fields and launches the screen. onCreate records this screen as current, sets the touch and
 * long-press handlers, and starts the download on a background thread. When the picture arrives on
 * the UI thread it is shown and a countdown begins; onSnapExpired tells the callback and closes
 * the current screen. The helper tasks share these static fields, so only one viewer's state is
 * held at a time.
 */
package com.welvavio.social.im.session;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.attachment.SnapChatAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.R;
import com.welvavio.social.im.holder.SnapChatCallback;

import app.im.session.DownloadFailToastTask;
import app.im.session.PictureDownloadTask;
import app.im.session.SnapCountdownTimer;
import app.im.session.SnapLongClickListener;
import app.im.session.SnapSaveTask;
import app.im.session.SnapTouchListener;

/**
 * Shows a burn-after-reading picture while it is held: the picture is fetched, a countdown runs,
 * and when it ends (or the finger lifts) the viewer closes and the chat marks the picture viewed.
 */
public class WatchSnapChatPictureActivity extends AppCompatActivity {

    /**
     * Ten seconds of viewing, counted in 1000 ms ticks.
     */
    public static final long SNAP_MILLIS = 10000;

    public static IMMessage snapMessage;
    public static SnapChatCallback snapCallback;
    public static Bitmap snapBitmap;
    /**
     * Lets the static onSnapExpired reach the open screen. onDestroy clears it only if it still
     * points to this screen, so a newer viewer is not lost.
     */
    public static WatchSnapChatPictureActivity current;

    public ImageView pictureView;
    public TextView countdownView;
    public CountDownTimer countDownTimer;

    public static void start(Context context, IMMessage message, SnapChatCallback callback) {
        snapMessage = message;
        snapCallback = callback;
        // Clears the previous picture, so saveToGallery does nothing until a new bitmap is set.
        snapBitmap = null;
        Intent intent = new Intent(context, WatchSnapChatPictureActivity.class);
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_snapchat_picture);
        current = this;
        pictureView = findViewById(R.id.iv_snap_picture);
        countdownView = findViewById(R.id.tv_snap_countdown);
        pictureView.setOnTouchListener(new SnapTouchListener(this));
        pictureView.setOnLongClickListener(new SnapLongClickListener(this));
        startDownload(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Stops the countdown so it no longer ticks once the screen is gone.
            countDownTimer.cancel();
        }
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    /**
     * Ignores its argument and returns the shared message.
     */
    public static IMMessage getMessage(WatchSnapChatPictureActivity activity) {
        return snapMessage;
    }

    public static Bitmap getSnapBitmap() {
        return snapBitmap;
    }

    public static void setSnapBitmap(Bitmap bitmap) {
        snapBitmap = bitmap;
    }

    /** Fetches the picture from its URL. */
    public static void startDownload(WatchSnapChatPictureActivity activity) {
        // The message's attachment must be a SnapChatAttachment, or the cast throws; the download
        // itself runs on a new thread.
        SnapChatAttachment attachment = (SnapChatAttachment) snapMessage.getAttachment();
        new Thread(new PictureDownloadTask(activity, attachment.getUrl())).start();
    }

    public static void onPictureDownloaded(final WatchSnapChatPictureActivity activity, final Bitmap bitmap, final IMMessage message) {
        activity.runOnUiThread(() -> {
            // The picture arrives on a background thread; a screen that is already closing ignores
            // it and starts no countdown.
            if (activity.isFinishing()) {
                return;
            }
            activity.pictureView.setImageBitmap(bitmap);
            activity.countDownTimer = new SnapCountdownTimer(activity, SNAP_MILLIS, 1000).start();
        });
    }

    public static void showDownloadFail(WatchSnapChatPictureActivity activity) {
        activity.runOnUiThread(new DownloadFailToastTask(activity));
    }

    /** The time is up: the chat marks the picture viewed, and the viewer closes. */
    public static void onSnapExpired() {
        // Each step is skipped on its own when its target is null.
        if (snapCallback != null) {
            snapCallback.success();
        }
        if (current != null) {
            current.finish();
        }
    }

    public void saveToGallery() {
        // Nothing is saved while no picture has been set.
        if (snapBitmap != null) {
            new Thread(new SnapSaveTask(this, snapMessage, snapBitmap)).start();
        }
    }

    /** Puts the picture into the gallery. */
    public static void saveSnapPicture(WatchSnapChatPictureActivity activity, IMMessage message, Bitmap bitmap) {
        // The message UUID is used as the image title, with no description.
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, message.getUuid(), null);
    }
}
