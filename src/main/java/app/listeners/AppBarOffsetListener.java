/*
 * Fades the home tab's top layout as the AppBarLayout collapses. The vertical offset is mapped to
 * an alpha from 1 (fully expanded) to 0 (fully collapsed), and the offset and scroll range are
 * logged on each change.
 */
package app.listeners;

import android.support.design.widget.AppBarLayout;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.HomeTabFragment;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeTabFragment fragment;

    public AppBarOffsetListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            fragment.layout_top.setAlpha(1f);
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            fragment.layout_top.setAlpha(0);
        } else {
            // The fade is linear: with a scroll range of 200 and an offset of -50, alpha is (200 -
            // 50) / 200 = 0.75. The float cast comes before the division, so it is not integer
            // division.
            float alpha = (float) (appBarLayout.getTotalScrollRange() - Math.abs(offset)) / appBarLayout.getTotalScrollRange();
            fragment.layout_top.setAlpha(alpha);
        }
        JLog.d("状态变化 ---- " + Math.abs(offset));
        JLog.d("状态变化 ---- " + appBarLayout.getTotalScrollRange());
    }
}
