package app.core.lib.util;

import com.welvavio.social.utils.BannerViewPager;

import io.reactivex.functions.Consumer;

/**
 * Auto-scroll tick of the banner: each tick pages on to the next block.
 */
public class BannerScrollConsumer implements Consumer<Long> {
    public final BannerViewPager pager;

    public BannerScrollConsumer(BannerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void accept(Long tick) {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }
}
