/*
 * Copies the close result of NewGiftBottomDialog into GiftManager's send-success flag, for the
 * owner of the GiftListWithRecommendSubscriber that created this listener.
 */
package app.gift.send;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;

public class GiftDialogStateListener implements NewGiftBottomDialog.OnCloseListener {
    public final GiftListWithRecommendSubscriber subscriber;

    public GiftDialogStateListener(GiftListWithRecommendSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onClose(boolean isSendSuccess) {
        GiftManager.setSendSuccessFlag(subscriber.owner, isSendSuccess);
    }
}
