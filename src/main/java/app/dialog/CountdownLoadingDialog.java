/*
 * Displays a full-screen loading animation that closes itself after a fixed time. The constructor
 * loads the animated drawable through Glide, and GifReadyListener makes it loop. showWithTimer
 * styles the window, shows the dialog and starts a WeakCountDownTimer, which dismisses the dialog
 * on finishing if it is still showing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;

public class CountdownLoadingDialog extends Dialog {

    public WeakCountDownTimer<CountdownLoadingDialog> timer;

    public CountdownLoadingDialog(@NonNull Activity activity, boolean cancelable) {
        super(activity);
        this.setContentView(R.layout.base_loading_dialog);
        setCanceledOnTouchOutside(cancelable);
        ImageView ivLoading = (ImageView) findViewById(R.id.iv_img);
        // Returns before Glide.with, which throws for a destroyed activity. setCancelable is then
        // skipped as well.
        if (activity.isDestroyed()) return;
        RequestBuilder<Drawable> x = Glide.with(activity)
                .load(Integer.valueOf(R.drawable.svga_loading));
        x.listener(new GifReadyListener(this));
        x.into(ivLoading);
        setCancelable(cancelable);
    }

    public void showWithTimer() {
        Window window = getWindow();
        if (window == null)
            return;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogAnimationFadeUpDown);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        show();
        VdsAgent.showDialog(this);
        // The timer is created once and reused. Each call restarts the same 120000 ms countdown
        // with 1000 ms ticks, so the dialog closes about 120 s after the latest show.
        if (timer == null) {
            timer = new WeakCountDownTimer<>(120 * 1000L, 1000L, this);
        }
        timer.start();
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Setting a dismiss listener also cancels a running countdown.
        super.setOnDismissListener(listener);
        if (timer != null) {
            timer.cancel();
        }
    }
}
