/*
 * Drives PublishDateActivity's gift-page indicator from the paged gift grid. onPageChanged stores
 * its argument as indicatorCount and, 100 ms later on a new Handler, redraws the indicator at 0;
 * onPageSelected redraws it at the selected index.
 */
package app.listeners;

import android.os.Handler;

import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.im.gift.widget.pagerlayoutmanager.PagerGridLayoutManager;

public class GiftPagerListener implements PagerGridLayoutManager.OnPageChangeListener {
    public final PublishDateActivity activity;

    public GiftPagerListener(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int i) {
        activity.indicatorCount = i;
        new Handler().postDelayed(() -> activity.drawIndicator(0), 100);
    }

    @Override
    public void onPageSelected(int i) {
        activity.drawIndicator(i);
    }
}
