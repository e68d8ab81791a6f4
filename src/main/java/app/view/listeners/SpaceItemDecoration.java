/*
 * RecyclerView decoration adding the same gap after every item: a right offset of spacing pixels,
 * a zero left offset, and top and bottom left unset.
 */
package app.view.listeners;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvavio.social.base.BaseApplication;

import app.util.DensityUtils;

/**
 * 通用RecyclerView的Space;
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpaceItemDecoration(int padding) {
        // The padding goes through DensityUtils.dpToPx once, here; later changes to spacing bypass it.
        this.spacing = DensityUtils.dpToPx(BaseApplication.getAppContext(), padding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets the gap too, since no position is checked.
        outRect.right = this.spacing;
        outRect.left = 0;
    }
}
