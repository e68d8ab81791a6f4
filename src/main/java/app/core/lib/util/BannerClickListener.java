/*
 * Opens the banner block at a fixed position in the web activity, passing that block's URL and
 * title flag.
 */
package app.core.lib.util;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.personal.model.BlockModel;
import com.welvavio.social.utils.BannerViewPager;

/**
 * Tap on a banner block: opens the block's page in the web container.
 */
public class BannerClickListener implements View.OnClickListener {
    public final BannerViewPager.BannerAdapter adapter;
    public final int position;

    public BannerClickListener(BannerViewPager.BannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The position is fixed at construction, but the block is read from adapter.blocks at
        // click time, so the list must still hold that index.
        BlockModel block = adapter.blocks.get(position);
        X5WebActivity.startWithUrl(adapter.context, block.getURL(), block.getIsTitile());
    }
}
