/*
 * Base for photo grid adapters that share one listener for delete and click by position.
 * getListener lets other classes read that listener from an adapter instance.
 */
package app.album.adapter;

import android.support.v7.widget.RecyclerView;

public abstract class PhotoGridAdapter extends RecyclerView.Adapter {

    public PhotoGridItemListener listener;

    public static PhotoGridItemListener getListener(PhotoGridAdapter adapter) {
        return adapter.listener;
    }

    public interface PhotoGridItemListener {
        void onItemDelete(int position);
        void onItemClick(int position);
    }
}
