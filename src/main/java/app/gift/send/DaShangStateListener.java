/*
 * Forwards the close result of NewGiftBottomDaShangDialog into GiftManager's send-success flag,
 * for the manager held by the GiftQueryCallback that created this listener.
 */
package app.gift.send;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog;

public class DaShangStateListener implements NewGiftBottomDaShangDialog.OnCloseListener {
    public final GiftQueryCallback callback;

    public DaShangStateListener(GiftQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClose(boolean isSendSuccess) {
        GiftManager.setSendSuccessFlag(callback.manager, isSendSuccess);
    }
}
