/*
 * Handles dismissal of a RecommendOpenBuyDialog by posting a ScoreBean with code 2 on the default
 * EventBus, but only when that dialog reports it can open and this listener was built with
 * notifyOnDismiss set.
 */
package app.dialog;

import android.content.DialogInterface;

import app.event.ScoreBean;

import org.greenrobot.eventbus.EventBus;

public class GiftDismissListener implements DialogInterface.OnDismissListener {
    public final RecommendOpenBuyDialog dialog;
    public final boolean notifyOnDismiss;

    public GiftDismissListener(RecommendOpenBuyDialog dialog, boolean notifyOnDismiss) {
        this.dialog = dialog;
        this.notifyOnDismiss = notifyOnDismiss;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (RecommendOpenBuyDialog.isCanOpen(this.dialog) && notifyOnDismiss) {
            EventBus.getDefault().post(new ScoreBean(2));
        }
    }
}
