/*
 * Handles taps on banner items in the dynamic list fragment. It opens the tapped banner's link in
 * an in-app web screen, then logs an action when that banner's type is MATCHMAKER.
 */
package app.square.listener;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.square.DynamicListFragment;
import com.yyydjk.library.BannerLayout;

import app.net.callback.ApiHelper;
import app.util.UrlUtils;

public class BannerClickListener implements BannerLayout.OnBannerItemClickListener {
    public final DynamicListFragment fragment;

    public BannerClickListener(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the fragment's banner model list directly. The stored URI passes
        // through UrlUtils.extractUrl before the web screen starts, with false as the third
        // argument.
        X5WebActivity.startWithUrl(fragment.getActivity(), UrlUtils.extractUrl(DynamicListFragment.getBannerModels(fragment).get(position).getBannerUri()),
                false);
        if (DynamicListFragment.getBannerModels(fragment).get(position) != null && "MATCHMAKER".equals(DynamicListFragment.getBannerModels(fragment).get(position).getBannerType())) {
            ApiHelper.getInstance();
            ApiHelper.logAction("1245", "");
        }
    }
}
