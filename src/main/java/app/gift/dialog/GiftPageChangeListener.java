/*
 * Page listener for the gift grid. It passes page selections to
 * DaShangGiftBottomDialog.selectPage, and on a page change it records currentPage and schedules
 * ShowGiftPageTask 100 ms later.
 */
package app.gift.dialog;

import android.os.Handler;

import com.welvavio.social.im.gift.dialog.DaShangGiftBottomDialog;
import com.welvavio.social.im.gift.widget.pagerlayoutmanager.PagerGridLayoutManager;

public class GiftPageChangeListener implements PagerGridLayoutManager.OnPageChangeListener {
    public final DaShangGiftBottomDialog dialog;

    public GiftPageChangeListener(DaShangGiftBottomDialog daShangGiftBottomDialog) {
        this.dialog = daShangGiftBottomDialog;
    }

    @Override
    public void onPageSelected(int i) {
        DaShangGiftBottomDialog.selectPage(this.dialog, i);
    }

    @Override
    public void onPageChanged(int i) {
        this.dialog.currentPage = i;
        // new Handler() uses the Looper of the calling thread, so onPageChanged must run on a
        // thread that has one.
        new Handler().postDelayed(new ShowGiftPageTask(this), 100);
    }
}
