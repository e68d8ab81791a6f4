/*
 * Supplies the CommonNavigator with tab titles and a line indicator for SquareFragment. Titles
 * come from the fragment's title array. Each title view gets a SquareTabClickListener, so tapping
 * it moves the ViewPager to that index.
 */
package app.square.listener;

import android.content.Context;

import com.welvavio.social.R;
import com.welvavio.social.home.utils.ColorFlipPagerTitleView;
import com.welvavio.social.square.SquareFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SquareTitleAdapter extends CommonNavigatorAdapter {
    /**
     * Package-private so that SquareTabClickListener can reach the fragment's ViewPager.
     */
    final SquareFragment fragment;

    public SquareTitleAdapter(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null title array counts as zero tabs.
        return SquareFragment.getTitles(fragment) == null ? 0 : SquareFragment.getTitles(fragment).length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        // index must be below the title array length, that is, below getCount.
        colorFlipPagerTitleView.setText(SquareFragment.getTitles(fragment)[index]);
        colorFlipPagerTitleView.setNormalColor(SquareFragment.getBaseContext(fragment).getResources().getColor(R.color.tab_text_normal));
        colorFlipPagerTitleView.setSelectedColor(SquareFragment.getHostContext(fragment).getResources().getColor(R.color.tab_text_selected));
        colorFlipPagerTitleView.setTextSize(18);
        colorFlipPagerTitleView.setOnClickListener(new SquareTabClickListener(this, index));
        return colorFlipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the fixed width set below rather than the title's width.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The line is 5dp high, 20dp wide and has a 3dp corner radius, e.g. about 15, 60 and 9 px
        // at density 3.
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 5.0d));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20.0d));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
        linePagerIndicator.setColors(SquareFragment.getSquareContext(fragment).getResources().getColor(R.color.indicator_line));
        return linePagerIndicator;
    }
}
