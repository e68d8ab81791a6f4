/*
 * Supplies the tab strip of the attention screen. The tab count and labels come from the
 * activity's title list. Each label gets a TabClickListener carrying its index, and a tap on it
 * moves the activity's ViewPager to that page. A single orange line indicator marks the current
 * tab.
 */
package app.personal.listener;

import android.content.Context;

import com.welvavio.social.R;
import com.welvavio.social.home.utils.ColorFlipPagerTitleView;
import com.welvavio.social.personal.AttentionActivity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class AttentionTabAdapter extends CommonNavigatorAdapter {

    public final AttentionActivity activity;

    public AttentionTabAdapter(AttentionActivity attentionActivity) {
     this.   activity=attentionActivity;
    }

    @Override
    public int getCount() {
        // A null title list is reported as zero tabs instead of throwing.
        return AttentionActivity.getTabTitles(activity)==null?0:AttentionActivity.getTabTitles(activity).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context,  int index) {
        ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        simplePagerTitleView.setText( AttentionActivity.getTabTitles(activity).get(index));
        // Unselected text is black_slight and selected text is base_orange, at size 18. The
        // colours are read through the contexts the activity exposes.
        simplePagerTitleView.setNormalColor(AttentionActivity.getTitleContext(activity).getResources().getColor(R.color.black_slight));
        simplePagerTitleView.setSelectedColor(AttentionActivity.getFragmentContext(activity).getResources().getColor(R.color.base_orange));
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.setOnClickListener(new TabClickListener(this,index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than stretching it
        // to the title. The 5dp height, 20dp width and 3dp radius are converted to pixels with the
        // device density.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 5));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setColors(AttentionActivity.getIndicatorContext(activity).getResources().getColor(R.color.orange));
        return indicator;
    }

}
