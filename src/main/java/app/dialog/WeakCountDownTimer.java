/*
 * Runs an Android CountDownTimer tied to an object held only weakly, so the timer does not keep
 * that object alive. Each tick stops the timer once the object is gone, or else forwards to an
 * optional TickListener. On finish, a showing Dialog is dismissed unless its activity is finishing
 * or destroyed, and then the listener is told.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

public class WeakCountDownTimer<T> extends CountDownTimer {
    public WeakReference<T> reference;
    public TickListener tickListener;

    public WeakCountDownTimer(long millisInFuture, long countDownInterval, T reference) {
        this(millisInFuture, countDownInterval, reference, null);
    }

    public WeakCountDownTimer(long millisInFuture, long countDownInterval, T reference, TickListener tickListener) {
        super(millisInFuture, countDownInterval);
        this.reference = new WeakReference<>(reference);
        this.tickListener = tickListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Once the referent has been collected, this stops further ticks and drops the listener so
        // it is not called again.
        if (reference.get() == null) {
            cancel();
            tickListener = null;
            return;
        }
        if (tickListener != null)
            tickListener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (reference.get() != null) {
            T t = reference.get();
            if (t instanceof Dialog) {
                Dialog dialog = (Dialog) t;
                if (dialog != null && dialog.isShowing()) {
                    // A dialog's context is a theme wrapper around the context it was built with,
                    // so the base context is the activity when one was passed in.
                    Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
                    if (baseContext instanceof Activity) {//在Activity被销毁的情况下
                        Activity ac = (Activity) baseContext;
                        if (!ac.isFinishing() && !ac.isDestroyed()) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
            }
            // The listener's onFinish runs whether or not a dismissal happened, but only while the
            // referent is still alive.
            if (tickListener != null)
                tickListener.onFinish();
        }
    }

    public interface TickListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }
}
