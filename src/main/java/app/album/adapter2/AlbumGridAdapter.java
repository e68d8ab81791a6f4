/*
 * Feeds a grid RecyclerView with album items and, while room remains, a trailing add cell, with
 * behaviour switched by mode. The three-argument constructor leaves mode at 0 and uses
 * adapter_album_grid, while the four-argument one sets mode and uses adapter_album_grid_audit.
 * getItemCount decides how many cells exist from the data size, maxCount and mode, and fillData
 * treats position mData.size() as the add cell. In mode 2 at most eight cells appear, delete icons
 * are hidden and the eighth cell shows how many items were left out. Click listeners built on each
 * bind carry the position to the adapter's listeners.
 */
package app.album.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ImageLoadManager;

import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.R;
import com.welvavio.social.bean.AlbumVO;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

public class AlbumGridAdapter extends BGARecyclerViewAdapter<AlbumVO> {

    public Context context ;
    public int maxCount ;
    public AlbumGridAdapter(RecyclerView recyclerView, int maxCount, Context context) {
        super(recyclerView, R.layout.adapter_album_grid);
        this.maxCount = maxCount ;
        this.context = context ;
    }

    public static RemoveListener getRemoveListener(AlbumGridAdapter adapter) {
        return adapter.removeListener;
    }

    public static ItemClickListener getItemClickListener(AlbumGridAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Modes 1 and 2 shrink the cover height, and only mode 2 changes which extra views show; set
     * only by the four-argument constructor.
     */
    public int mode ;
    public AlbumGridAdapter(RecyclerView recyclerView, int maxCount, Context context, int mode) {
        super(recyclerView, R.layout.adapter_album_grid_audit);
        this.maxCount = maxCount ;
        this.context = context ;
        this.mode = mode ;
    }
    @Override
    public int getItemCount() {
        int itemCount = mData.size();
        // When the data reaches maxCount the add cell is dropped, except in mode 2 with more than
        // eight items, which falls through to the cap below. E.g. maxCount 9, mode 0: 9 items give
        // 9 cells, 3 items give 4.
        if(itemCount == maxCount && (mode != 2 || itemCount <= 8)){
            return itemCount ;
        }
        // Mode 2 caps the grid at eight cells, with no add cell once capped: 12 items give 8, and
        // 5 items give 6 with the add cell last.
        if(mode == 2 ){
            if(mData.size() > 8)return 8 ;
            else return (mData.size()+1);
        }
        return (mData.size()+1);
    }

    @Override
    public AlbumVO getItem(int position) {
        // Position mData.size() is the add cell and has no list element, so a new empty AlbumVO is
        // returned.
        if(position == mData.size()){
            AlbumVO albumVO = new AlbumVO();
            return albumVO ;
        }
        return super.getItem(position);
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, AlbumVO item) {
        ImageView surfaceView = holder.getImageView(R.id.iv_cover);
        ImageView ivDelete = holder.getImageView(R.id.iv_delete);
        LinearLayout linearLayout = holder.getView(R.id.ll_add);
        TextView tvAuditState = holder.getTextView(R.id.tv_audit_state);
        TextView tvNumImg = holder.getTextView(R.id.tv_num_img);
        ImageView ivMask = holder.getImageView(R.id.iv_mask);

        //modify height
        if(mode == 1 || mode == 2){
            // Modes 1 and 2 use 80dp covers and any other mode uses 100dp, converted to pixels on
            // every bind.
            surfaceView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(80)));
        }else{
            surfaceView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(100)));
        }

        JLog.d("发布活动 ---- "+position);
        JLog.d("发布活动 ---- "+mData.size());
        if(position == mData.size()){
            // Since position equals the data size here, this hides the add button only when the
            // data already exceeds maxCount.
            if(position > maxCount){
                linearLayout.setVisibility(View.GONE);
            }else{
                linearLayout.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the cover's space so the add cell matches the size of the other
                // cells.
                surfaceView.setVisibility(View.INVISIBLE);
            }
            ivDelete.setVisibility(View.GONE);
            // Mode 2 clears views that a recycled picture cell may have left visible.
            if(mode == 2){
                ivMask.setVisibility(View.GONE);
                tvNumImg.setVisibility(View.GONE);
                tvAuditState.setVisibility(View.GONE);
                holder.getView(R.id.tv_video).setVisibility(View.GONE);
            }
        }else{
            ImageLoadManager.getInstance().loadImageWithPlaceholder(context,surfaceView,item.getAlbumUrl(), ScreenUtil.dip2px(4));
            linearLayout.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.VISIBLE);

            // Position 7 is the last of the eight mode-2 cells, so it gets a mask and the count of
            // unshown items; e.g. 12 items show "4+".
            if(position == 7 && mode == 2 && mData.size() > 8){
                //没展示的数量
                ivMask.setVisibility(View.VISIBLE);
                tvNumImg.setVisibility(View.VISIBLE);
                tvNumImg.setText((mData.size()-8)+"+");
                ivMask.setImageResource(R.drawable.ic_mask_rect);
            }else if(mode == 2){
                ivMask.setVisibility(View.GONE);
                tvNumImg.setVisibility(View.GONE);
            }

            // Mode 2 hides the delete icon made visible just above, and shows tv_video only for
            // albumType 2.
            if(mode == 2) {
                ivDelete.setVisibility(View.GONE);

                ImageView tvVideo = holder.getView(R.id.tv_video);
                if (item.getAlbumType() == 2) {
                    tvVideo.setVisibility(View.VISIBLE);
                } else {
                    tvVideo.setVisibility(View.GONE);
                }
            }

            // In mode 2 the audit label appears for albumStatus 0; outside mode 2 the label is
            // left as the layout sets it.
            if(mode == 2 && item.getAlbumStatus() == 0){
                tvAuditState.setVisibility(View.VISIBLE);
            }else if(mode == 2){
                tvAuditState.setVisibility(View.GONE);
            }
        }
        // Both listeners are rebuilt on each bind with the current position, including on the add
        // cell.
        ivDelete.setOnClickListener(new ItemIndexClickListener(AlbumGridAdapter.this,position));
        holder.getConvertView().setOnClickListener(new ItemViewClickListener(AlbumGridAdapter.this, position));
    }



    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View itemView, int adapterPosition);
    }

    public RemoveListener removeListener;

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    // The names the feedback screen calls.
    public void setAlbumList(List<AlbumVO> albumList) {
        // Replaces the adapter data through setData; the cell count and the add cell then follow
        // from the new size through getItemCount.
        setData(albumList);
    }

    public void setOnDeleteListener(RemoveListener removeListener) {
        setRemoveListener(removeListener);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        setItemClickListener(itemClickListener);
    }

    public interface RemoveListener {
        void onRemove(int index);
    }
}
