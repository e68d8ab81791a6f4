/*
 * Keeps the albums' selection flags and the indicator dots in step with the ViewPager's current
 * page. On each selection it clears the first album marked selected, marks the new one, calls
 * playVideoAt with the previously selected index, and then repaints the dots.
 */
package app.listeners;

import android.support.v4.view.ViewPager;

import com.welvavio.social.R;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.home.NewUserInfoActivity;

import java.util.List;

public class AlbumPageChangeListener implements ViewPager.OnPageChangeListener {
    public final NewUserInfoActivity activity;

    public final List albums;

    public final AlbumPagerAdapter adapter;

    public AlbumPageChangeListener(NewUserInfoActivity activity, List albums, AlbumPagerAdapter adapter) {
        this.activity = activity;
        this.albums = albums;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stays 0 when no album was marked, so playVideoAt(0) runs in that case.
        int pos = 0;
        for (int i = 0; i < albums.size(); i++) {
            if (((AlbumVO) albums.get(i)).isSelect()) {
                pos = i;//之前选中的位置
                ((AlbumVO) albums.get(i)).setSelect(false);
                break;
            }
        }
        ((AlbumVO) albums.get(position)).setSelect(true);
        adapter.playVideoAt(pos);
        // Each pass focuses the dot at the new position again and resets dot i when i differs;
        // with 4 dots and position 2, dots 0, 1 and 3 end up normal. If the dot at position is
        // null, nothing is repainted.
        for (int i = 0; i < NewUserInfoActivity.getIndicators(activity).length; i++) {
            if (NewUserInfoActivity.getIndicators(activity)[position] != null) {
                NewUserInfoActivity.getIndicators(activity)[position].setBackgroundResource(R.drawable.user_indicator_focused);
                if (position != i) {
                    //设置其他的圆点为未选中状态
                    NewUserInfoActivity.getIndicators(activity)[i].setBackgroundResource(R.drawable.user_indicator_normal);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
