/*
 * GiftPagerListener.onPageChanged posts this Runnable. After the 100 ms delay it calls selectPage
 * on the listener's NewGiftBottomDialog with index 0.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;

public class PageSelectTask implements Runnable {
  public final GiftPagerListener owner;

  public PageSelectTask(GiftPagerListener giftPagerListener) {
    this.owner = giftPagerListener;
  }

  @Override
  public void run() {
    NewGiftBottomDialog.selectPage(this.owner.dialog, 0);
  }
}
