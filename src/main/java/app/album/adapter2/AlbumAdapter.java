/*
 * Feeds a RecyclerView with album items followed by one extra trailing cell that acts as an add
 * button. getItemCount reports one more than the data size, and getItem hands back a blank AlbumVO
 * for that slot. fillData tells the slot apart by comparing the position with the data size, then
 * switches between the add layout and the picture views: cover, delete icon, video icon and audit
 * label. Every bound cell gets click listeners that capture its position and reach this adapter's
 * RemoveListener or ItemClickListener through the static getters.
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

public class AlbumAdapter extends BGARecyclerViewAdapter<AlbumVO> {

    public Context context ;
    public int maxCount ;
    public AlbumAdapter(RecyclerView recyclerView, int maxCount, Context context) {
        super(recyclerView, R.layout.adapter_album);
        this.maxCount = maxCount ;
        this.context = context ;
    }

    /**
     * Static accessors let listener objects built in fillData, such as RemoveClickListener, read
     * the listeners; each returns null until the matching setter has been called.
     */
    public static RemoveListener getRemoveListener(AlbumAdapter adapter) {
        return adapter.removeListener;
    }

    public static ItemClickListener getItemClickListener(AlbumAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Always reserves the add cell, even with no data: 0 items give a count of 1, and 5 items
        // give 6.
        return mData.size() + 1;
    }

    @Override
    public AlbumVO getItem(int position) {
        // The add cell's position equals mData.size(), where the list has no element, so a new
        // empty AlbumVO is returned instead of reading past the end.
        if(position == mData.size()){
            AlbumVO albumVO = new AlbumVO();
            return albumVO ;
        }
        return super.getItem(position);
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, AlbumVO item) {
        TextView tvType = holder.getView(R.id.tv_type);
        ImageView surfaceView = holder.getImageView(R.id.iv_cover);
        ImageView ivDelete = holder.getImageView(R.id.iv_delete);
        LinearLayout linearLayout = holder.getView(R.id.ll_add);
        TextView tvAuditState = holder.getTextView(R.id.tv_audit_state);

        //modify height
        surfaceView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(105)));
        JLog.d("发布活动 ---- "+position);
        JLog.d("发布活动 ---- "+mData.size());
        if(position == mData.size()){
                linearLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the cover's space, so the add cell stays as
                // tall as the picture cells.
                surfaceView.setVisibility(View.INVISIBLE);
            ivDelete.setVisibility(View.GONE);
            tvAuditState.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
        }else{
            ImageLoadManager.getInstance().loadImageWithPlaceholder(context,surfaceView,item.getAlbumUrl(), ScreenUtil.dip2px(4));
            linearLayout.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.VISIBLE);

                ImageView tvVideo = holder.getView(R.id.tv_video);
                // An albumType of 2 shows the tv_video icon and any other value hides it, which
                // also clears state left on a recycled view.
                if(item.getAlbumType() == 2){
                    tvVideo.setVisibility(View.VISIBLE);
                }else{
                    tvVideo.setVisibility(View.GONE);
                }

            // Only albumStatus 2 shows the audit-state label.
            if(item.getAlbumStatus() == 2){
                tvAuditState.setVisibility(View.VISIBLE);
            }else{
                tvAuditState.setVisibility(View.GONE);
            }
        }
        // Listeners are recreated on each bind so they carry this position; the add cell gets them
        // too and reports position mData.size().
        ivDelete.setOnClickListener(new RemoveClickListener(AlbumAdapter.this,position));
        holder.getConvertView().setOnClickListener(new AlbumItemViewClickListener(AlbumAdapter.this, position));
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

    public interface RemoveListener {
        /**
         * index is the adapter position captured at the cell's last bind.
         */
        void onRemove(int index);
    }
}
