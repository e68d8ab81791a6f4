/*
 * Forwards a delete-button tap on an album grid item to the grid adapter's remove listener,
 * passing the stored index. If no remove listener is set, the tap does nothing.
 */
package app.album.adapter2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/** 删除按钮回调 */
public class ItemIndexClickListener implements View.OnClickListener {
    public final AlbumGridAdapter host;
    /**
     * Captured at construction, so it does not follow later shifts in the grid.
     */
    public final int index;

    public ItemIndexClickListener(AlbumGridAdapter host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (AlbumGridAdapter.getRemoveListener(host) != null) {
            AlbumGridAdapter.getRemoveListener(host).onRemove(index);
        }
    }
}
