/*
 * Shows a small centered loading dialog with a message and keeps a countdown running while it is
 * shown. Construction inflates the layout and binds the icon and message views. showCentered
 * styles the window, shows the dialog and only then starts the countdown. Registering a dismiss
 * listener cancels that countdown.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;

public class MessageLoadingDialog extends Dialog  {
    public Context context;
    public ImageView icon;
    public TextView messageView;
    /**
     * Created together with the dialog, but started only at the end of showCentered.
     */
    public WeakCountDownTimer<MessageLoadingDialog> countdown = new WeakCountDownTimer<>(120000L, 1000L, this);
    public MessageLoadingDialog(Context context, String message) {
        // Defaults to cancelable, so both the back key and a touch outside can close the dialog.
        this(context, message, true);
    }

    public void setMessage(String message) {
        this.messageView.setText(message);
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // Any call, with any listener including null, also cancels the countdown at the moment it
        // is made.
        countdown.cancel();
    }


    public MessageLoadingDialog(final Context context, String message, boolean cancelable) {
        super(context);
        this.context = context;
        setContentView(R.layout.layout_loading_dialog);
        setCanceledOnTouchOutside(cancelable);
        icon = findViewById(R.id.icon);
        messageView = findViewById(R.id.message);
        messageView.setText(message);
        setCancelable(cancelable);
    }

    public void showCentered() {
        // Showing a dialog for an activity that is already destroyed fails, so the call is skipped
        // and the countdown never starts.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.top_in_top_out_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // Zero leaves the screen behind the dialog undimmed.
        params.dimAmount = 0f;
        window.setAttributes(params);
        show();
        VdsAgent.showDialog(this);

        // Started after show(), so an early return above leaves the countdown idle.
        countdown.start();
    }
}
