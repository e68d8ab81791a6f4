/*
 * Passes PagerGridLayoutManager page events to a NewGiftBottomDialog. onPageSelected forwards the
 * position to selectPage. onPageChanged stores the page in the dialog's selectedPage and then
 * posts PageSelectTask.
 */
package app.gift.dialog;

import android.os.Handler;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.widget.pagerlayoutmanager.PagerGridLayoutManager;

public class GiftPagerListener implements PagerGridLayoutManager.OnPageChangeListener {
  public final NewGiftBottomDialog dialog;

  public GiftPagerListener(NewGiftBottomDialog newGiftBottomDialog) {
    this.dialog = newGiftBottomDialog;
  }

  @Override
  public void onPageSelected(int position) {
    NewGiftBottomDialog.selectPage(this.dialog, position);
  }

  @Override
  public void onPageChanged(int selectedPage) {
    this.dialog.selectedPage = selectedPage;
    // PageSelectTask runs 100 ms later on the Handler of this thread.
    new Handler().postDelayed(new PageSelectTask(this), 100);
  }
}
