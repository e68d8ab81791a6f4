/*
 * Relays page events from a PagerGridLayoutManager to a NewGiftBottomDaShangDialog. A selected
 * position goes straight to selectPage. A page change stores the page on the dialog and then
 * schedules DaShangPageSelectTask.
 */
package app.gift.dialog;

import android.os.Handler;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog;
import com.welvavio.social.im.gift.widget.pagerlayoutmanager.PagerGridLayoutManager;

public class DaShangPagerListener implements PagerGridLayoutManager.OnPageChangeListener {
  public final NewGiftBottomDaShangDialog dialog;

  public DaShangPagerListener(NewGiftBottomDaShangDialog daShangGiftBottomDialog) {
    this.dialog = daShangGiftBottomDialog;
  }

  @Override
  public void onPageSelected(int position) {
    NewGiftBottomDaShangDialog.selectPage(this.dialog, position);
  }

  @Override
  public void onPageChanged(int selectedPage) {
    this.dialog.selectedPage = selectedPage;
    // The task runs 100 ms later on this thread and selects index 0.
    new Handler().postDelayed(new DaShangPageSelectTask(this), 100);
  }
}
