/*
 * Cancelling the recommendation gift flow resets the shared static PrefKeys.recommendState to 0,
 * while a successful send does nothing here.
 */
package app.dialog;

import com.netease.nim.uikit.api.model.gift.GiftProvider;

import app.util.PrefKeys;

public class RecommendCancelCallback implements GiftProvider.RecommendCallback {

    public final RecommendListConfirmListener owner;

    public  RecommendCancelCallback(RecommendListConfirmListener owner){
        this.owner = owner;
    }

    
    @Override
    public void onSendSuccess() {

    }

    @Override
    public void onCancel() {
        PrefKeys.recommendState=0;
    }
}
