/*
 * Shows a small centered loading dialog with a rotating image, and starts a countdown timer when
 * it is shown. The constructor inflates the layout and stores the cancel flag. startLoading styles
 * the window, shows the dialog, and starts the spin animation and the timer. Replacing the dismiss
 * listener cancels the timer.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;

public class CountdownDialog3 extends Dialog
{
    public ImageView loadingImage;
    /**
     * Applied both to touch-outside cancelling in the constructor and to back-key cancelling in
     * startLoading.
     */
    public boolean cancelable;
    /**
     * Created lazily on the first startLoading call and then reused, so later calls restart the
     * same timer instance.
     */
    public WeakCountDownTimer<CountdownDialog3> countdown;

    public CountdownDialog3(Context context)
    {
        this(context, true);
    }

    public CountdownDialog3(Context context, boolean cancelable)
    {
        super(context);
        this.cancelable = cancelable;
        setContentView(R.layout.dialog_countdown3);
        setCanceledOnTouchOutside(cancelable);

        loadingImage = findViewById(R.id.image_loading);
    }

    public void startLoading()
    {
        Window window = getWindow();
        if (window == null)
        {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogCenterAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // Zero dim keeps the screen behind the dialog at full brightness.
        lp.dimAmount = 0;
        window.setAttributes(lp);
        show();
        VdsAgent.showDialog(this);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        loadingImage.startAnimation(anim);
        setCancelable(cancelable);
        if (countdown == null)
        {
            // 120 * 1000 gives a 120000 ms total with a tick every 1000 ms; the timer is given
            // this dialog as its target.
            countdown = new WeakCountDownTimer<>(120 * 1000, 1000, CountdownDialog3.this);
        }
        countdown.start();
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener)
    {
        // Setting any dismiss listener, including null, also cancels a countdown that has been
        // created.
        super.setOnDismissListener(listener);
        if (countdown != null)
        {
            countdown.cancel();
        }
    }
}
