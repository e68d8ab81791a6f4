package app.square.listener;

import android.content.Context;

import com.welvavio.social.home.utils.ColorFlipPagerTitleView;
import com.welvavio.social.square.SquareFragment;

import l.a.a.a.b.a.a.a_2;
import l.a.a.a.b.b_2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SquareTitleAdapter extends a_2 {
    final SquareFragment fragment;

    public SquareTitleAdapter(SquareFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Null titles give zero tabs.
     */
    @Override
    public int a() {
        return SquareFragment.getTitles(fragment) == null ? 0 : SquareFragment.getTitles(fragment).length;
    }

    @Override
    public l.a.a.a.b.a.a.d_2 a(Context context, int index) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        // index must be below the titles length.
        colorFlipPagerTitleView.setText(SquareFragment.getTitles(fragment)[index]);
        colorFlipPagerTitleView.setNormalColor(SquareFragment.getBaseContext(fragment).getResources().getColor(2131099882));
        colorFlipPagerTitleView.setSelectedColor(SquareFragment.getHostContext(fragment).getResources().getColor(2131099890));
        colorFlipPagerTitleView.setTextSize(18);
        // Each title gets its own listener that holds its index.
        colorFlipPagerTitleView.setOnClickListener(new SquareTabClickListener(this, index));
        return colorFlipPagerTitleView;
    }

    @Override
    public l.a.a.a.b.a.a.c_2 a(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below, not at the title width.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(b_2.a(context, 5.0d));
        linePagerIndicator.setLineWidth(b_2.a(context, 20.0d));
        linePagerIndicator.setRoundRadius(b_2.a(context, 3.0));
        linePagerIndicator.setColors(SquareFragment.getSquareContext(fragment).getResources().getColor(2131099804));
        return linePagerIndicator;
    }
}
