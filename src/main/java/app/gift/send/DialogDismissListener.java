/*
 * When the gift dialog opened by GiftListObserver2 is dismissed, calls
 * GiftManager.reportReceiveGift for that observer's manager.
 */
package app.gift.send;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final GiftListObserver2 observer;

    public DialogDismissListener(GiftListObserver2 observer) {
        this.observer = observer;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        GiftManager.reportReceiveGift(observer.manager);
    }
}
