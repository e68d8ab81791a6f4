/*
 * Handles a tap on the banner at a position by finding that banner in the fragment's banner list.
 * It opens the URL that UrlUtils.extractUrl takes from the banner URI in the in-app web page.
 */
package app.client.main.square;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.message.model.BannerModel;
import com.welvavio.social.square.SquareNewFragment;
import com.yyydjk.library.BannerLayout;

import app.util.UrlUtils;

/**
 * A banner tap opens its page.
 */
public class BannerItemClickListener implements BannerLayout.OnBannerItemClickListener {
    public final SquareNewFragment fragment;

    public BannerItemClickListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the fragment's banner list directly, so the banner view must show that
        // list in the same order.
        BannerModel banner = (BannerModel) SquareNewFragment.getBanners(fragment).get(position);
        X5WebActivity.startWithUrl(fragment.getActivity(), UrlUtils.extractUrl(banner.getBannerUri()), false);
    }
}
