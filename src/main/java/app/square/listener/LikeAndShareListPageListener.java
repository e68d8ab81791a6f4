/*
 * Page-change listener for the like-and-share pager. All three callbacks have empty bodies, so
 * scrolling and selecting pages cause no action here; only the activity reference is kept.
 */
package app.square.listener;

import android.support.v4.view.ViewPager;

import com.welvavio.social.square.LikeAndShareListActivity;

public class LikeAndShareListPageListener implements ViewPager.OnPageChangeListener {
    public final LikeAndShareListActivity activity;

    public LikeAndShareListPageListener(LikeAndShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
