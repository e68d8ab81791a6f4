/*
 * Page change listener for MilkAboutMeActivity's pager whose three callbacks have empty bodies, so
 * scrolling or selecting a page triggers nothing here.
 */
package app.listeners;

import android.support.v4.view.ViewPager;

import com.welvavio.social.home.MilkAboutMeActivity;

public class MilkAboutMePageListener implements ViewPager.OnPageChangeListener {
    public final MilkAboutMeActivity activity;

    public MilkAboutMePageListener(MilkAboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
