/*
 * Keeps one profile page's album state in step with its album pager. The activity builds one
 * listener per profile page, giving it that page's user model, views, pager position and adapter.
 * When an album item is selected, it marks that item on the model, stores its index, starts
 * playback through the adapter, updates the activity's shared counter and asks the activity to
 * resize the page layout.
 */
package lib.app.core.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import app.listeners.AlbumPagerAdapter;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.home.UserInfoActivity;
import java.util.List;

/**
 * Swiping through the album of a profile page.
 */
public class AlbumPageChangeListener implements ViewPager.OnPageChangeListener {
    public final UserInfoActivity activity;
    public final UserInfoModel userInfoModel;
    public final ImageView background;
    public final View page;
    public final View backgroundCover;
    /**
     * Index of this profile page in the vertical pager. It is compared with the activity's current
     * position so that a page off screen does not overwrite the shared counter.
     */
    public final int position;
    public final AlbumPagerAdapter adapter;

    public AlbumPageChangeListener(UserInfoActivity activity, UserInfoModel userInfoModel, ImageView background, View page, View backgroundCover, int position, AlbumPagerAdapter adapter) {
        this.activity = activity;
        this.userInfoModel = userInfoModel;
        this.background = background;
        this.page = page;
        this.backgroundCover = backgroundCover;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The shown album item becomes the selected one: the counter, the blurred background and the
     * item remembered for this user follow it.
     */
    @Override
    public void onPageSelected(int index) {
        List<AlbumVO> albums = userInfoModel.getUserDetailModel().getResourceList();
        // Exactly one item ends up selected. For index 2 of 4 items, the flags become false,
        // false, true, false.
        for (int i = 0; i < albums.size(); i++) {
            albums.get(i).setSelect(i == index);
        }
        userInfoModel.setLastCheckIndex(index);
        adapter.playVideoAt(index);
        if (position == UserInfoActivity.getCurrentPosition(activity) && activity.countTV != null) {
            // The counter is one-based, so index 0 of 5 items shows 1/5.
            activity.countTV.setText((index + 1) + "/" + albums.size());
        }
        // Passes the page's current measured height, which Android reports as 0 before the view
        // has been laid out.
        activity.refreshPageLayout(position, page.getHeight());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
