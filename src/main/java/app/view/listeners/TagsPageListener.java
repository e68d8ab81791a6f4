/*
 * On a page change, stores the position in layout.selectedIndex first and then calls
 * updateIndicator with it.
 */
package app.view.listeners;

import android.support.v4.view.ViewPager;

import com.welvavio.social.view.TagsLayout;

/**
 * TagsLayout的ViewPager逻辑;
 */
public class TagsPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final TagsLayout layout;

    public TagsPageListener(TagsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageSelected(int position) {
        this.layout.selectedIndex = position;
        this.layout.updateIndicator(position);
    }
}
