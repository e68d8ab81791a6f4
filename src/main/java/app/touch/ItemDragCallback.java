/*
 * Drives drag-to-reorder and drag-to-delete for an album grid handled by ItemTouchHelper. Moving
 * an item over another shifts entries in the shared album list and notifies the adapter. While an
 * item is dragged, onChildDraw checks whether it has been pulled low enough to reach the delete
 * area; once the drag is released there, it removes the album. The optional DragStateListener is
 * told when to show the trash area, highlight deletion, confirm a delete and finish the drag.
 */
package app.touch;

import android.graphics.Canvas;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.welvavio.social.R;
import com.welvavio.social.bean.AlbumVO;

import app.util.PriceFormatter;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import java.util.Collections;
import java.util.List;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    public BGARecyclerViewAdapter adapter;
    public List<AlbumVO> albums;
    public int swipeDirections;
    /**
     * This is set to all four directions only when the layout is a StaggeredGridLayoutManager;
     * with any other layout it stays 0 and no drag is possible.
     */
    public int dragDirections;
    public NestedScrollView scrollView;
    public DragStateListener dragStateListener;
    /**
     * Becomes true once ItemTouchHelper asks for an animation duration, which is taken as the
     * dragged item being let go; resetDragState clears it.
     */
    public boolean hasDropped;

    public ItemDragCallback(BGARecyclerViewAdapter adapter, List<AlbumVO> albums,NestedScrollView scrollView) {
        this.adapter = adapter;
        this.albums = albums;
        this.scrollView = scrollView;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            dragDirections = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            swipeDirections = 0;
        }

        return makeMovementFlags(dragDirections, swipeDirections);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag here, so drags begin only when other code calls the
        // helper's startDrag.
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Every item is rebound after the interaction ends, so the cells reflect the list after
        // swaps or a removal.
        adapter.notifyDataSetChanged();
        resetDragState();
        if (dragStateListener != null) {
            dragStateListener.onDragFinished();
        }
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        hasDropped = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        //当删除监听为空时直接返回
        if (null == dragStateListener) {
            return;
        }
        int bottomMargin = PriceFormatter.getDimen(R.dimen.default_gap_8);
        int imsSize = PriceFormatter.getDimen(R.dimen.default_gap_42);
        int touchSlat = PriceFormatter.getDimen(R.dimen.default_gap_17);
        // Worked with sample pixels: a scroll view height of 1000, bottomMargin 8, item bottom
        // 300, imsSize 42, scrollY 0 and touchSlat 17 give 1000 - 8 - 300 - 42 + 0 + 17 = 667, so
        // the item counts as over the delete area once it is dragged down at least 667 px.
        boolean inRange = dY >= scrollView.getHeight()-bottomMargin - viewHolder.itemView.getBottom()-imsSize +scrollView.getScrollY()+touchSlat;
        if(inRange){
            dragStateListener.setDeleteHint(true);
            if (hasDropped) {
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                //移除
                albums.remove(viewHolder.getAdapterPosition());
                //被删除图片的处理
                dragStateListener.onDeleteConfirmed();
                adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                resetDragState();
                // Returning here skips super.onChildDraw, so the removed item is not drawn at its
                // dragged offset.
                return;
            }
        }else {
            if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                dragStateListener.setTrashVisible(false);
            }
            dragStateListener.setDeleteHint(false);
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * 重置拖动状态
     */
    public final void resetDragState() {
        // Clears both listener cues and the release flag; it runs when the interaction ends and
        // after a delete, so the next drag starts fresh.
        if (null != dragStateListener) {
            dragStateListener.setDeleteHint(false);
            dragStateListener.setTrashVisible(false);
        }
        hasDropped = false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        int sourcePosition = source.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();
        int maxCount = albums.size();
        // A position equal to the album count has no album behind it, so moves to or from it are
        // refused.
        if (maxCount == targetPosition || maxCount == sourcePosition) {
            return false;
        }
        // Adjacent swaps shift the dragged album instead of exchanging two: moving from 1 to 4
        // swaps 1-2, 2-3 and 3-4, so the album lands at 4 and those at 2 to 4 each move up one.
        if (sourcePosition < targetPosition) {
            for (int i = sourcePosition; i < targetPosition; i++) {
                Collections.swap(albums, i, i + 1);
            }
        } else {
            for (int i = sourcePosition; i > targetPosition; i--) {
                Collections.swap(albums, i, i - 1);
            }
        }

        adapter.notifyItemMoved(sourcePosition, targetPosition);
        return true;
    }

    /**
     * Without a listener, onChildDraw falls straight through to default drawing, so deletion is
     * off and only reordering works.
     */
    public void setDragStateListener(DragStateListener dragStateListener) {
        this.dragStateListener = dragStateListener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The trash area appears as soon as a drag begins; resetDragState hides it again.
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if (null != dragStateListener) {
                dragStateListener.setTrashVisible(true);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }




/**以下处理相册编辑时Item的拖动事件*/

    public interface DragStateListener {

        /**
         * 拖到底部的状态变化处理
         */
        void setDeleteHint(boolean toInit);

        /**
         * 处理确认删除时的逻辑
         */
        void onDeleteConfirmed();

        /**
         * 拖动状态的监听
         */
        void onDragFinished();

        /**
         * Called with true when a drag starts, and with false when the drag state is reset or a
         * hidden item leaves the delete area.
         */
        void setTrashVisible(boolean isShow);
    }
}
