/*
 * Shows an icon dialog that can run a WeakCountDownTimer while visible. The constructors chain
 * down to the three-argument one, which inflates the layout, loads the icon through Glide with a
 * GlideRequestListener attached (so a GIF icon loops forever) and sets cancelability.
 * showWithCountdown checks that the window and the weakly held context are still usable, styles
 * and shows the window, then starts the timer unless noCountdown is set. Setting a dismiss
 * listener cancels any timer already created.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;

import java.lang.ref.WeakReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

public class CountdownDialog extends Dialog {
    public boolean noCountdown;
    public WeakCountDownTimer<CountdownDialog> timer;
    public WeakReference<Context> contextRef;

    public CountdownDialog(Context context) {
        // Defaults to a dialog that cannot be cancelled and does run the countdown.
        this(context, false);
    }

    public CountdownDialog(Context context, boolean noCountdown) {
        // Cancelable is fixed to false here; only the three-argument constructor can make the
        // dialog cancelable.
        this(context, false, noCountdown);
    }

    public CountdownDialog(Context context, boolean cancelable, boolean noCountdown) {
        super(context);
        // Held weakly, so get() can return null later; showWithCountdown checks for that before
        // showing.
        this.contextRef = new WeakReference(context);
        this.noCountdown = noCountdown;
        this.setContentView(R.layout.dialog_countdown);
        ImageView icon = findViewById(R.id.img_icon);
        RequestBuilder<Drawable> requestWrapper;
        requestWrapper = Glide.with(context).load(Integer.valueOf(R.drawable.role_icon));
        requestWrapper.listener(new GlideRequestListener(this));
        requestWrapper.into(icon);

        this.setCanceledOnTouchOutside(cancelable);
        this.setCancelable(cancelable);
    }


    public void showWithCountdown() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow == null) {
            return;
        }
        // A collected context means nothing is shown and no timer starts.
        if (this.contextRef.get() == null) {
            return;
        }

        // A destroyed Activity returns early, before any window styling or show().
        if (this.contextRef.get() instanceof Activity) {
            Activity activity = (Activity)this.contextRef.get();
            if (activity.isDestroyed()) {
                return;
            }
        }

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.PopupAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        show();
        VdsAgent.showDialog(this);
        if (!this.noCountdown) {
            // The timer is created with 120 * 1000 and 1000 on the first call and reused on later
            // calls rather than replaced.
            if (timer == null) {
                timer = new WeakCountDownTimer<>(120 * 1000, 1000l, this);
            }
            timer.start();
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // The timer is cancelled when a listener is set, not when the dialog is dismissed, so
        // setting a listener after showWithCountdown stops a running countdown.
        super.setOnDismissListener(listener);
        if (timer != null) {
            timer.cancel();
        }
    }
}
