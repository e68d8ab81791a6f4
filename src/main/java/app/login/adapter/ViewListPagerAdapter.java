/*
 * PagerAdapter over a list of prebuilt views. The page object for each position is that view
 * itself: instantiateItem adds it to the ViewPager and returns it, and destroyItem removes it
 * again. A null list gives a count of zero.
 */
package app.login.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import android.support.v4.view.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
    public List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Identity comparison is enough here because instantiateItem returns the very view it
        // added.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }
}
