package app.listeners;

import android.support.v4.view.ViewPager;

import com.welvavio.social.home.NewUserInfoActivity;

/**
 * Only page selection matters here. Each newly selected index goes to activity.setTabSelected, and
 * scroll callbacks are ignored.
 */
public class NewUserPageChangeListener implements ViewPager.OnPageChangeListener {


    public final NewUserInfoActivity activity;

    public NewUserPageChangeListener(NewUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        activity.setTabSelected(i);

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
