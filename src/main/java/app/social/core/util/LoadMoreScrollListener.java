/*
 * Watches the scrolling of a staggered grid and calls the load-more callback when the furthest
 * visible item falls within the last threshold positions. The callback decides whether a load
 * really starts.
 */
package app.social.core.util;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import app.social.core.home.LoadMoreCallback;

/**
 * Asks for the next page once a scroll down shows one of the last `threshold` items.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final int threshold;
    public final LoadMoreCallback callback;

    public LoadMoreScrollListener(int threshold, LoadMoreCallback callback) {
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls, sideways-only scrolls and other layout managers never trigger a load.
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            return;
        }
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        int last = 0;
        for (int position : manager.findLastVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        // With 20 items and a threshold of 4, position 16 or later triggers; a list shorter than
        // the threshold triggers on any downward scroll.
        if (last >= manager.getItemCount() - threshold) {
            callback.onLoadMore();
        }
    }
}
