/*
 * DaShangPagerListener.onPageChanged posts this Runnable. When it runs, it calls selectPage on
 * that listener's dialog with index 0.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog;

public class DaShangPageSelectTask implements Runnable {
  public final DaShangPagerListener pagerListener;

  public DaShangPageSelectTask(DaShangPagerListener pagerListener) {
    this.pagerListener = pagerListener;
  }

  @Override
  public void run() {
    NewGiftBottomDaShangDialog.selectPage(pagerListener.dialog, 0);
  }
}
