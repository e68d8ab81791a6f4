package app.social.main.media.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A small gap around each cell of the media grid.
 */
public class MediaItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = (int) (2 * view.getResources().getDisplayMetrics().density);
        outRect.set(gap, gap, gap, gap);
    }
}
