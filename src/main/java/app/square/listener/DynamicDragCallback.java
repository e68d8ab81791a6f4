/*
 * Touch listener for the publish screen's media grid. A long press starts a drag on any item
 * except the trailing slot. Taps on items and taps on empty space do nothing.
 */
package app.square.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.welvavio.social.square.DynamicActivity;

import app.touch.RecyclerTouchListener;

/**
 * 拖拽条目控件
 */

public class DynamicDragCallback extends RecyclerTouchListener {

    // 持有外部引用：DynamicActivity
    public final DynamicActivity activity;

    public DynamicDragCallback(DynamicActivity activity1, RecyclerView recyclerView) {
        super(recyclerView);
        activity = activity1;
    }

    @Override
    public void onEmptyTap(MotionEvent motionEvent) {
        //no-op
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
        // 最后一个条目不参与拖拽
        if (viewHolder.getAdapterPosition() != DynamicActivity.getAlbums(activity).size()) {
            // The trailing slot's position equals the album count; with three albums it sits at
            // position 3. Only real media items reach this drag start.
            DynamicActivity.getDragCallback(activity).startDrag(viewHolder);
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        //no-op
    }

}
