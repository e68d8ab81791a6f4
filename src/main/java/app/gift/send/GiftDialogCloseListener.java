/*
 * When NewGiftBottomDialog closes, stores the send result in the manager's flag. It then clears
 * the static PrefKeys.giftDialogData and the manager's giftBottomDialog, so neither still refers
 * to the closed dialog.
 */
package app.gift.send;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;

import app.util.PrefKeys;

public class GiftDialogCloseListener implements NewGiftBottomDialog.OnCloseListener {
    public final GiftQueryCallback callback;

    public GiftDialogCloseListener(GiftQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClose(boolean isSendSuccess) {
        GiftManager.setSendSuccessFlag(callback.manager, isSendSuccess);
        PrefKeys.giftDialogData = null;
        callback.manager.giftBottomDialog = null;
    }
}
