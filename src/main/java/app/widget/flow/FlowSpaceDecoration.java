package app.widget.flow;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing around each label of a FlowLayoutManager list: the same gap on all four sides.
 */
public class FlowSpaceDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public FlowSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
