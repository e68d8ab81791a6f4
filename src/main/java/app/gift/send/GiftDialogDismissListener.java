/*
 * On dismissal of the gift dialog tied to GiftListWithRecommendSubscriber, reports the received
 * gift through GiftManager. Then, only if no send succeeded and the subscriber has a
 * recommendCallback, it clears the owner's giftBottomDialog and posts a ScoreBean on the default
 * EventBus.
 */
package app.gift.send;

import android.content.DialogInterface;

import app.event.ScoreBean;

import org.greenrobot.eventbus.EventBus;

public class GiftDialogDismissListener implements DialogInterface.OnDismissListener {
    public final GiftListWithRecommendSubscriber subscriber;

    public GiftDialogDismissListener(GiftListWithRecommendSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        GiftManager.reportReceiveGift(subscriber.owner);
        if (!GiftManager.isSendSuccess(subscriber.owner) && subscriber.recommendCallback != null) {
            subscriber.owner.giftBottomDialog = null;
            EventBus.getDefault().post(new ScoreBean(2));
        }
    }
}
