/*
 * On dismissal, clears the sending flag of the RecommendListDialog reached through the confirm
 * listener's owner, then posts a ScoreBean(2) on the default EventBus.
 */
package app.dialog;

import android.content.DialogInterface;

import app.event.ScoreBean;
import org.greenrobot.eventbus.EventBus;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final RecommendListConfirmListener owner;

    public DismissListener(RecommendListConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        RecommendListDialog.setSending(owner.owner,false);
        EventBus.getDefault().post(new ScoreBean(2));

    }
}
