/*
 * Reacts to a new user page settling in the vertical pager. The activity handles the page change
 * first, and then the current album is re-selected. Scroll progress and scroll-state changes are
 * ignored.
 */
package lib.app.core.home;

import android.support.v4.view.ViewPager;
import com.welvavio.social.home.UserInfoActivity;

/**
 * Swiping to another user.
 */
public class VerticalPageListener implements ViewPager.OnPageChangeListener {
    public final UserInfoActivity activity;

    public VerticalPageListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.onUserPageSelected(position);
        UserInfoActivity.selectCurrentAlbum(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
