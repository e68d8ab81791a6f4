package app.album.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ImageLoader3;

import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.R;
import com.welvavio.social.bean.AlbumVO;

import e.b.a.a.q_2;
import e.b.a.a.t;

public class AlbumGridAdapter extends q_2<AlbumVO> {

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

    public int mode ;
    public AlbumGridAdapter(RecyclerView recyclerView, int maxCount, Context context, int mode) {
        super(recyclerView, R.layout.adapter_album_grid_audit);
        this.maxCount = maxCount ;
        this.context = context ;
        this.mode = mode ;
    }
    @Override
    public int getItemCount() {
        int itemCount = c.size();
        if(itemCount == maxCount){
            return itemCount ;
        }
        if(mode == 2 ){
            if(c.size() > 8)return 8 ;
            else return (c.size()+1);
        }
        return (c.size()+1);
    }

    @Override
    public AlbumVO getItem(int position) {
        if(position == c.size()){
            AlbumVO albumVO = new AlbumVO();
            return albumVO ;
        }
        return super.getItem(position);
    }

    @Override
    public void a(t holder, int position, AlbumVO item) {
        ImageView surfaceView = holder.a(R.id.iv_cover);
        ImageView ivDelete = holder.a(R.id.iv_delete);
        LinearLayout linearLayout = holder.c(R.id.ll_add);
        TextView tvAuditState = holder.b(R.id.tv_audit_state);
        TextView tvNumImg = holder.b(R.id.tv_num_img);
        ImageView ivMask = holder.a(R.id.iv_mask);

        //modify height
        if(mode == 1 || mode == 2){
            surfaceView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(80)));
        }else{
            surfaceView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(100)));
        }

        JLog.d("发布活动 ---- "+position);
        JLog.d("发布活动 ---- "+c.size());
        if(position == c.size()){
            if(position > maxCount){
                linearLayout.setVisibility(View.GONE);
            }else{
                linearLayout.setVisibility(View.VISIBLE);
                surfaceView.setVisibility(View.INVISIBLE);
            }
            ivDelete.setVisibility(View.GONE);
        }else{
            ImageLoader3.getInstance().loadImageWithPlaceholder(context,surfaceView,item.getAlbumUrl(), ScreenUtil.dip2px(4));
            linearLayout.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
            surfaceView.setVisibility(View.VISIBLE);

            if(position == 7 && mode == 2 && c.size() > 8){
                //没展示的数量
                ivMask.setVisibility(View.VISIBLE);
                tvNumImg.setVisibility(View.VISIBLE);
                tvNumImg.setText((c.size()-8)+"+");
                ivMask.setImageResource(R.drawable.ic_mask_rect);
            }else if(mode == 2){
                ivMask.setVisibility(View.GONE);
                tvNumImg.setVisibility(View.GONE);
            }

            if(mode == 2) {
                ivDelete.setVisibility(View.GONE);

                ImageView tvVideo = holder.c(R.id.tv_video);
                if (item.getAlbumType() == 2) {
                    tvVideo.setVisibility(View.VISIBLE);
                } else {
                    tvVideo.setVisibility(View.GONE);
                }
            }

            if(mode == 2 && item.getAlbumStatus() == 0){
                tvAuditState.setVisibility(View.VISIBLE);
            }else if(mode == 2){
                tvAuditState.setVisibility(View.GONE);
            }
        }
        ivDelete.setOnClickListener(new ItemIndexClickListener(AlbumGridAdapter.this,position));
        holder.a().setOnClickListener(new ItemViewClickListener(AlbumGridAdapter.this, position));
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
        void onRemove(int index);
    }
}
