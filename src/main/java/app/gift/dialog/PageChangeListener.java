/*
 * Keeps the page dots under the gift grid in step with the pager. A new page count redraws the
 * dots with position 0 marked. A selected page redraws them with that position marked, using the
 * count stored by the last onPageChanged.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.GiftBottomDialog;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.widget.pagerlayoutmanager.PagerGridLayoutManager;

/**
 * One dot per grid page under the gift panel's grid, the shown page highlighted.
 */
public class PageChangeListener implements PagerGridLayoutManager.OnPageChangeListener {
    public final GiftBottomDialog dialog;
    /**
     * Stays 0 until onPageChanged reports a count, so an earlier onPageSelected draws with 0
     * pages.
     */
    public int pageCount;

    public PageChangeListener(GiftBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        NewGiftBottomDialog.showPageDots(dialog.indicator, pageCount, position);
    }

    @Override
    public void onPageChanged(int pageCount) {
        this.pageCount = pageCount;
        // For example, a count of 3 redraws three dots with position 0 marked.
        NewGiftBottomDialog.showPageDots(dialog.indicator, pageCount, 0);
    }
}
