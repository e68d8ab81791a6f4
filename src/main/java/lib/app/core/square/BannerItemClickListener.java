/*
 * Opens the tapped banner's page in the web activity. It reads the fragment's bannerList at the
 * tapped position and passes that banner's URI through UrlUtils.extractUrl. The list read here is
 * the one BannerCallback stored.
 */
package lib.app.core.square;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.square.DynamicFragment;
import com.yyydjk.library.BannerLayout;

import app.util.UrlUtils;

/**
 * A banner tap opens its page.
 */
public class BannerItemClickListener implements BannerLayout.OnBannerItemClickListener {
    public final DynamicFragment fragment;

    public BannerItemClickListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        X5WebActivity.startWithUrl(fragment.getActivity(), UrlUtils.extractUrl(fragment.bannerList.get(position).getBannerUri()), false);
    }
}
