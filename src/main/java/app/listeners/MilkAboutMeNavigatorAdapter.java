/*
 * Feeds a MagicIndicator CommonNavigator for the about-me page. It builds one colored title view
 * per entry of the activity's titles list plus a single rounded line indicator. The navigator asks
 * getCount for the number of tabs, then getTitleView for each index and getIndicator for the
 * underline. Each title carries a click listener built with its index and this adapter.
 */
package app.listeners;

import android.content.Context;

import com.welvavio.social.R;
import com.welvavio.social.home.MilkAboutMeActivity;
import com.welvavio.social.home.utils.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

   public class MilkAboutMeNavigatorAdapter extends CommonNavigatorAdapter {

    public final MilkAboutMeActivity activity;

    public MilkAboutMeNavigatorAdapter(MilkAboutMeActivity activity) {
      this.activity = activity;
    }

    @Override
    public int getCount() {
      // A null titles list yields zero tabs, so no title views are requested; the list is read
      // twice, once for the null check and once for its size.
      return MilkAboutMeActivity.getTitles(activity) == null ? 0 : MilkAboutMeActivity.getTitles(activity).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
      ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
      // No null check here; this relies on getCount having returned 0 when the titles list is
      // null, and on index being below its size.
      colorFlipPagerTitleView.setText((CharSequence) MilkAboutMeActivity.getTitles(activity).get(index));
      // Unselected titles use color333 and the selected one milk_red, both read from resources,
      // and the text size is 18.
      colorFlipPagerTitleView.setNormalColor(MilkAboutMeActivity.getContext(activity).getResources().getColor(R.color.color333));
      colorFlipPagerTitleView.setSelectedColor(MilkAboutMeActivity.getHostContext(activity).getResources().getColor(R.color.milk_red));
      colorFlipPagerTitleView.setTextSize(18);
      // Each title gets its own listener holding its index, so taps on different tabs stay
      // distinct.
      colorFlipPagerTitleView.setOnClickListener(new PageSwitchClickListener(this, index));
      return colorFlipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
      LinePagerIndicator indicator = new LinePagerIndicator(context);
      // MODE_EXACTLY draws the line at the fixed width set below rather than the title width: 20dp
      // wide, 5dp high, 3dp corner radius, each converted to pixels for the device density.
      indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
      indicator.setLineHeight(UIUtil.dip2px(context, 5.0));
      indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
      indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
      indicator.setColors(MilkAboutMeActivity.getActivityContext(activity).getResources().getColor(R.color.circle_follow_tab));
      return indicator;
    }
  }
