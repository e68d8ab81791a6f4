/*
 * Supplies the tab titles and underline indicator for the home fragment's pager navigator.
 * getCount and getTitleView both read fragment.tabTitles, and each title view gets a
 * TabClickListener that moves the fragment's ViewPager. The colors come from the fragment's
 * context, so the fragment must be attached when views are built.
 */
package app.listeners;

import android.content.Context;

import com.welvavio.social.R;
import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.home.utils.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TabIndicatorAdapter extends CommonNavigatorAdapter {
    public final HomeTabFragment fragment;

    public TabIndicatorAdapter(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null title list yields 0 tabs, so getTitleView is not asked for any views.
        return fragment.tabTitles == null ? 0 : fragment.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        // Casts each title entry to CharSequence, so tabTitles must hold text values.
        simplePagerTitleView.setText((CharSequence) fragment.tabTitles.get(index));
        simplePagerTitleView.setNormalColor(fragment.getContext().getResources().getColor(R.color.color_545353));
        simplePagerTitleView.setSelectedColor(fragment.getContext().getResources().getColor(R.color.color_9368EF));
        simplePagerTitleView.setTextSize(18);
        // Each title view gets its own listener bound to its index, so a tap on tab i moves the
        // pager to item i.
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In exact mode the line uses the fixed width set below rather than the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The height, width and corner radius are given in dp and converted to pixels for this
        // context: 5 dp high, 20 dp wide, with 3 dp rounding.
        indicator.setLineHeight(UIUtil.dip2px(context, 5));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setColors(fragment.getContext().getResources().getColor(R.color.indicator_line));
        return indicator;
    }
}
