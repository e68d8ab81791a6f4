/*
 * Supplies the tab strip for the like-and-share screen from the activity's title list: one
 * colour-flipping title per entry and a single line indicator under the selected tab. The tab
 * count and each label come from the same list, so the index runs from 0 to size minus 1. Tapping
 * a title hands its index to a TabTitleClickListener, which moves the activity's pager to that
 * page.
 */
package app.square.listener;

import android.content.Context;

import com.welvavio.social.R;
import com.welvavio.social.home.utils.ColorFlipPagerTitleView;
import com.welvavio.social.square.LikeAndShareListActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LikeAndShareTitleAdapter extends CommonNavigatorAdapter {

    public final LikeAndShareListActivity activity;

    public LikeAndShareTitleAdapter(LikeAndShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null title list gives zero tabs rather than throwing.
        return LikeAndShareListActivity.getTitles(activity) == null ? 0 : LikeAndShareListActivity.getTitles(activity).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        // Each label is the title at this index cast to CharSequence, so the title list must hold
        // text values.
        colorFlipPagerTitleView.setText((CharSequence) LikeAndShareListActivity.getTitles(activity).get(index));
        //设置未选中的字体颜色
        int normal = LikeAndShareListActivity.getHostContext(activity).getResources().getColor(R.color.colorTextBlack);
        // The unselected and selected text colours come from two colour resources, each read
        // through a different activity context accessor, and are set on the view as its normal and
        // selected colours.
        colorFlipPagerTitleView.setNormalColor(normal);
        //选中后的字体颜色
        int selected = LikeAndShareListActivity.getPageContext(activity).getResources().getColor(R.color.colorTextSelected);
        colorFlipPagerTitleView.setSelectedColor(selected);
        //设置字体大小
        colorFlipPagerTitleView.setTextSize(18.0f);
        //item点击监听
        colorFlipPagerTitleView.setOnClickListener(new TabTitleClickListener(this, index));
        // The text size is 18, and the click listener captures this adapter and the index so the
        // tap can reach the activity's pager.
        return colorFlipPagerTitleView;
    }

    /**
     * Line height, width and corner radius use 5, 36 and 3, each passed through UIUtil.dip2px with the
     * context.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the indicator use the fixed line width set below instead of the
        // title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 5.0D));
        indicator.setLineWidth(UIUtil.dip2px(context, 36.0D));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0D));
        // A single colour resource is passed, so every tab shares the same indicator colour.
        indicator.setColors(LikeAndShareListActivity.getViewContext(activity).getResources().getColor(R.color.colorTabIndicator));
        return indicator;
    }
}
