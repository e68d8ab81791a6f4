/*
 * Shows a picked photo or video full screen so the user can confirm or drop it before it is handed
 * back to the caller. initView reads the media description from the launching intent and init
 * wires the views for type 1 (a still image) or type 2 (a video with a cover image over it).
 * Playback state lives in isPlaying, showCoverAnimation and the play button's visibility, which
 * play, hideCover, the cover tap handler and the lifecycle callbacks all read and reset.
 * Confirming posts a SelectImageOrVideoEvent on the default EventBus and closes the screen.
 */
package com.welvavio.social.image;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvavio.social.R;
import com.welvavio.social.event.SelectImageOrVideoEvent;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.base.presenter.ProfilePresenterImpl;
import app.core.picker.CountDownFinishListener;
import app.core.picker.VideoCompletionListener;
import app.core.picker.VideoPreparedListener;
import app.util.ImageLoadUtils;
import app.dialog.WeakCountDownTimer;

import org.greenrobot.eventbus.EventBus;

public class ShowImageOrVideoActivity extends BaseMvpActivity<ProfilePresenterImpl> {

    @BindView(R.id.videoImage)
    public ImageView videoImage;
    @BindView(R.id.videoView)
    public VideoView uVideoView;
    @BindView(R.id.playImage)
    public ImageView playImage;
    @BindView(R.id.rv_bottom)
    public RelativeLayout rvBottom;
    /**
     * 1 selects the image layout and 2 the video layout; any other value, including the default 0,
     * configures neither branch.
     */
    public int mediaType;
    public String videoPath;
    public String staticPath;
    public String coverPath;
    public boolean isPreview;
    /**
     * Lets the cover fade only on the first play after each resume; hideCover clears it and
     * onResume sets it again.
     */
    public boolean showCoverAnimation = true;
    @BindView(R.id.tv_usephoto)
    public TextView usePhotoTV;

    public boolean isPlaying;
    /**
     * Started only when the play button is shown during playback, and cancelled on every other
     * transition. Its finish callback is a CountDownFinishListener bound to this activity.
     */
    public WeakCountDownTimer<ShowImageOrVideoActivity> countDownTimer = new WeakCountDownTimer<>(3000L, 1000L, this, new CountDownFinishListener(this));

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_imageorvideo;
    }

    @Override
    public ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        mediaType = getIntent().getIntExtra("type", 0);
        videoPath = getIntent().getStringExtra("path");
        staticPath = getIntent().getStringExtra("staticPath");
        // Without a separate still image, the main path is shown instead, so photos can be passed
        // through "path" alone.
        if (TextUtils.isEmpty(staticPath)) staticPath = videoPath;
        coverPath = getIntent().getStringExtra("cover");
        isPreview = getIntent().getBooleanExtra("preview",false);
        // An empty path closes the screen before init runs, so no view or listener gets
        // configured.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        init();
    }

    public final void init() {
        if (isPreview) {
            rvBottom.setVisibility(View.GONE);
        }
        if (mediaType == 1) {
            usePhotoTV.setText(getString(R.string.use_photo));
            videoImage.setVisibility(View.VISIBLE);
            playImage.setVisibility(View.GONE);
            ImageLoadUtils.loadImageDefault(videoImage, staticPath);
        } else if (mediaType == 2) {
            usePhotoTV.setText(getString(R.string.use_videoText));
            videoImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageDefault(videoImage, coverPath);

            // The controller is attached but kept invisible, so the custom play button is the only
            // visible control.
            MediaController mediaController = new MediaController(this);
            mediaController.setVisibility(View.INVISIBLE);
            uVideoView.setMediaController(mediaController);
            uVideoView.setVideoPath(videoPath);
            uVideoView.start();
            uVideoView.setOnPreparedListener(new VideoPreparedListener(this));
        }
        // Installed whatever the media type, so these listeners exist even in image mode.
        uVideoView.setOnCompletionListener(new VideoCompletionListener(this));
        playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                play();
            }
        });
        // Tapping the cover toggles the play button while a video is playing
        videoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                if (mediaType == 1) {
                    return;
                }
                // When paused, a tap just reveals the play button and stops any pending countdown.
                // While playing, it toggles the button and starts or cancels the countdown to
                // match.
                if (!isPlaying) {
                    countDownTimer.cancel();
                    playImage.setVisibility(View.VISIBLE);
                } else
                   {
                    if (playImage.getVisibility() == View.GONE) {
                        playImage.setVisibility(View.VISIBLE);
                        countDownTimer.start();
                    } else {
                        playImage.setVisibility(View.GONE);
                       countDownTimer.cancel();
                    }
                }
            }
        });


    }

    /**
     * Fades the cover from opaque to transparent over 500 ms.
     */
    public final void hideCover() {
        if (showCoverAnimation) {
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(videoImage, "alpha", 1f, 0f);
            fadeOut.setDuration(500);
            fadeOut.start();
        }
        showCoverAnimation = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaType == 2) uVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back always leaves the video paused: the cover is restored to full opacity, the
        // play icon is shown and the fade is re-armed for the next play.
        if (mediaType == 2) {
            uVideoView.resume();
            videoImage.setAlpha(1f);
            isPlaying = false;
            playImage.setVisibility(View.VISIBLE);
            showCoverAnimation = true;
            playImage.setBackground(getResources().getDrawable(R.mipmap.ic_play_primary));
        }
    }

    @OnClick({R.id.cancel_imageview, R.id.ll_usephoto, R.id.tv_choosevideo})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_imageview:
                finish();
                break;
            case R.id.ll_usephoto:
                // Carries the type together with both paths, so the receiver gets the still image
                // even when it differs from the main path.
                EventBus.getDefault().post(new SelectImageOrVideoEvent(mediaType, videoPath,staticPath));
                finish();
                break;
            case R.id.tv_choosevideo:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind in the binding class sets this field to null, so the check avoids stopping a view
        // that is no longer bound.
        if (uVideoView != null) {
            uVideoView.stopPlayback();
            countDownTimer.cancel();

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Pauses only when the VideoView reports canPause. Starting hides the cover and play button
     * and swaps the icon to pause. The flag flips at the end either way.
     */
    public final void play() {
        if (isPlaying) {
            if (uVideoView.canPause()) {
                countDownTimer.cancel();
                uVideoView.pause();
                playImage.setBackground(getResources().getDrawable(R.mipmap.ic_play_primary));
            }
        } else {
            hideCover();
            playImage.setVisibility(View.GONE);
            countDownTimer.cancel();
            uVideoView.start();
            playImage.setBackground(getResources().getDrawable(R.mipmap.ic_video_pause));
        }
        isPlaying = !isPlaying;
    }

    /**
     * Static entry point that just delegates to play on the given activity.
     */
    public static void playVideo(ShowImageOrVideoActivity activity) {
        activity.play();
    }
}
