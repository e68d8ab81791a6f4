/*
 * Runnable that GiftPageChangeListener posts 100 ms after a page change; it calls
 * DaShangGiftBottomDialog.selectPage with 0 on the listener's dialog.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.DaShangGiftBottomDialog;

public class ShowGiftPageTask implements Runnable {
    public final GiftPageChangeListener owner;

    public ShowGiftPageTask(GiftPageChangeListener giftPageChangeListener) {
        this.owner = giftPageChangeListener;
    }

    public void run() {
        DaShangGiftBottomDialog.selectPage(this.owner.dialog, 0);
    }
}
