/*
 * Forwards a tap on an album grid item to the grid adapter's item click listener, with the tapped
 * view and the stored index. If no listener is set, the tap does nothing.
 */
package app.album.adapter2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** 条目点击回调 */
public class ItemViewClickListener implements View.OnClickListener {
    public final AlbumGridAdapter host;
    /**
     * Fixed when the listener is created, so it names the item's place at bind time.
     */
    public final int index;

    public ItemViewClickListener(AlbumGridAdapter host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (AlbumGridAdapter.getItemClickListener(host) != null) {
            AlbumGridAdapter.getItemClickListener(host).onItemClick(v, index);
        }
    }
}
