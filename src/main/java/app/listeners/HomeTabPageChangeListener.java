/*
 * Page-change listener whose three callbacks are all empty, so registering it changes nothing on
 * scroll or selection; the province and city listeners read the page from
 * mViewPager.getCurrentItem() instead.
 */
package app.listeners;

import android.support.v4.view.ViewPager;

import com.welvavio.social.home.HomeTabFragment;

public class HomeTabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeTabFragment fragment;

    public HomeTabPageChangeListener(HomeTabFragment fragment) {
        this.fragment = fragment;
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
