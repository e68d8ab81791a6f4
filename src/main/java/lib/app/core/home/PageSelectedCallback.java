package lib.app.core.home;

import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.view.VerticalViewPager;

/**
 * Lays out the page on screen once the pages are set.
 */
public class PageSelectedCallback implements VerticalViewPager.OnPagesSetListener {
    public final UserInfoActivity activity;

    public PageSelectedCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPagesSet(int position) {
        UserInfoActivity.callRefreshPageLayout(activity, position);
    }
}
