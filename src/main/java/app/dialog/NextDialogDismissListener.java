package app.dialog;

import android.content.DialogInterface;

import app.event.ScoreBean;

import org.greenrobot.eventbus.EventBus;

/**
 * On dismiss, sends code 2 only when the prompt is not dismissing its buy dialog and
 * notifyOnDismiss is true.
 */
public class NextDialogDismissListener implements DialogInterface.OnDismissListener {
    public final NextGiftDialogListener outer;

    public NextDialogDismissListener(NextGiftDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!RecommendOpenBuyDialog.isDismissing(outer.outer)) {
            if (outer.notifyOnDismiss) {
                EventBus.getDefault().post(new ScoreBean(2));
            }
        }
    }
}
