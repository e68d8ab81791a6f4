/*
 * Gives each grid cell a right gap based on its column in a three-column layout. Adapter positions
 * with remainder 0 or 1 get a 1dp right inset, remainder 2 gets none, and no cell gets a left
 * inset.
 */
package app.album.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class AlbumSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Position 7 has remainder 1 and gets the 1dp gap. A position of -1 matches no branch, so
        // the rect keeps whatever it was given.
        if ((parent.getChildAdapterPosition(view) % 3) == 0) {
            outRect.left = 0;
            outRect.right = ScreenUtil.dip2px(1);
        } else if ((parent.getChildAdapterPosition(view) % 3) == 1) {
            outRect.left = 0;
            outRect.right = ScreenUtil.dip2px(1);
        } else if ((parent.getChildAdapterPosition(view) % 3) == 2) {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
