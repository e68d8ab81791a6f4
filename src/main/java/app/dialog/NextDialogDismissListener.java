package app.dialog;

import android.content.DialogInterface;

import app.event.ScoreBean;

import org.greenrobot.eventbus.EventBus;

/**
 * On dismiss, sends code 2 only when outer.owner is not handled and outer.showNext is true.
 */
public class NextDialogDismissListener implements DialogInterface.OnDismissListener {
    public final NextGiftDialogListener outer;

    public NextDialogDismissListener(NextGiftDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!outer.owner.isHandled()) {
            if (outer.showNext) {
                EventBus.getDefault().post(new ScoreBean(2));
            }
        }
    }
}
