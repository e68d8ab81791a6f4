package app.square.listener;

import android.content.Context;

import com.welvavio.social.R;
import com.welvavio.social.home.utils.ColorFlipPagerTitleView;
import com.welvavio.social.square.LikeAndShareListActivity;

import l.a.a.a.b.a.a.a_2;
import l.a.a.a.b.a.a.c_2;
import l.a.a.a.b.a.a.d_2;
import l.a.a.a.b.b_2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Supplies the title views and the line indicator for the like/share tabs from the activity's
 * title list.
 */
public class LikeAndShareTitleAdapter extends a_2 {

    public final LikeAndShareListActivity activity;

    public LikeAndShareTitleAdapter(LikeAndShareListActivity activity) {
        this.activity = activity;
    }

    /**
     * Reports 0 titles when the title list is null.
     */
    @Override
    public int a() {
        return LikeAndShareListActivity.getTitles(activity) == null ? 0 : LikeAndShareListActivity.getTitles(activity).size();
    }

    /**
     * index must lie within the title list; the view's click listener selects the same index in
     * the pager.
     */
    @Override
    public d_2 a(Context context, int index) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        colorFlipPagerTitleView.setText((CharSequence) LikeAndShareListActivity.getTitles(activity).get(index));
        //设置未选中的字体颜色
        int normal = LikeAndShareListActivity.getHostContext(activity).getResources().getColor(R.color.colorTextBlack);
        colorFlipPagerTitleView.setNormalColor(normal);
        //选中后的字体颜色
        int selected = LikeAndShareListActivity.getPageContext(activity).getResources().getColor(R.color.colorTextSelected);
        colorFlipPagerTitleView.setSelectedColor(selected);
        //设置字体大小
        colorFlipPagerTitleView.setTextSize(18.0f);
        //item点击监听
        colorFlipPagerTitleView.setOnClickListener(new TabTitleClickListener(this, index));
        return colorFlipPagerTitleView;
    }

    /**
     * Line height, width and corner radius use 5, 36 and 3, each passed through b_2.a with the
     * context.
     */
    @Override
    public c_2 a(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(b_2.a(context, 5.0D));
        indicator.setLineWidth(b_2.a(context, 36.0D));
        indicator.setRoundRadius(b_2.a(context, 3.0D));
        indicator.setColors(LikeAndShareListActivity.getViewContext(activity).getResources().getColor(R.color.colorTabIndicator));
        return indicator;
    }
}
