// Stand-in for the WeBank face SDK's head border view (com.webank.facelight.ui.component.HeadBorderView): the
// screens' preview area with the head border, the blurred last frame, the wave and the progress bar. The head border
// is the middle half of the view; in camera focus-area units (-1000 to 1000) that is the middle of the frame.
package com.webank.facelight.ui.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.webank.mbank.wecamera.config.feature.Size;

public class HeadBorderView extends FrameLayout {
    private final ImageView blurImageView;
    private final DynamicWave wave;
    private final ProgressView progressView;
    private Size previewSize;
    private int rotation;

    public static class ProgressView extends View {
        private int progressColor;
        private int progress;

        public ProgressView(Context context) {
            super(context);
        }

        public void setProgressColor(int progressColor) {
            this.progressColor = progressColor;
            invalidate();
        }

        /** Sets the progress, in percent. */
        public void a(int progress) {
            this.progress = progress;
            invalidate();
        }
    }

    public HeadBorderView(Context context) {
        super(context);
        blurImageView = new ImageView(context);
        blurImageView.setVisibility(View.GONE);
        wave = new DynamicWave(context);
        wave.setVisibility(View.GONE);
        progressView = new ProgressView(context);
        addView(blurImageView);
        addView(wave);
        addView(progressView);
    }

    public static Rect getFocusRect(Activity activity) {
        return new Rect(-500, -500, 500, 500);
    }

    public RectF getHeadBorderRect() {
        return new RectF(getWidth() / 4f, getHeight() / 4f, getWidth() * 3 / 4f, getHeight() * 3 / 4f);
    }

    public void setBlurImageView(Bitmap bitmap) {
        blurImageView.setImageBitmap(bitmap);
    }

    /** Shows the blurred last frame. */
    public void d() {
        blurImageView.setVisibility(View.VISIBLE);
    }

    public DynamicWave c() {
        return wave;
    }

    public ProgressView b() {
        return progressView;
    }

    public ProgressView getProgressView() {
        return progressView;
    }

    /** Fits the preview to the camera's preview size and rotation. */
    public void a(Size previewSize, int rotation) {
        this.previewSize = previewSize;
        this.rotation = rotation;
    }
}
