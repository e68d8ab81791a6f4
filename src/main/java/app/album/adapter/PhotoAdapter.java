/*
 * Shows album entries as photo cells and reports taps by position. Each bind hides the mask and
 * gives the cover a fixed dimension height. It then sets the type icon and the status, pay and
 * data-flag overlays from the entry's codes, and loads the cover image, falling back to the album
 * image when there is no cover URL. Callers register a PhotoItemListener through setItemListener.
 * The click handler reads that field at click time, so a listener set after binding still receives
 * taps.
 */
package app.album.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.utils.SingleClick;

import app.util.ImageLoadUtils;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference. getItemCount treats null as an empty list, but binding indexes the list
     * directly.
     */
    public List<AlbumVO> albums;
    public PhotoItemListener itemListener;
    /**
     * A third of the screen width in pixels, using integer division: 1080 gives 360, and 1081 also
     * gives 360.
     */
    public int itemWidth;
    /**
     * Looks up the cell's child views once per inflated view, so binding does not search for them
     * again.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public ConstraintLayout maskLayout;
        public LinearLayout waitingLayout;
        public LinearLayout failLayout;
        public ConstraintLayout payLayout;
        public TextView caption, subtitle;
        public ImageView typeIcon;
        public ConstraintLayout dataFlagLayout;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            cover =  itemView.findViewById(R.id.cover);
            maskLayout = itemView.findViewById(R.id.maskLayout);
            waitingLayout = itemView.findViewById(R.id.waiting_layout);
            failLayout = itemView.findViewById(R.id.fail_layout);
            payLayout = itemView.findViewById(R.id.payLayout);
            caption =  itemView.findViewById(R.id.caption);
            typeIcon =  itemView.findViewById(R.id.type_icon);
            subtitle =  itemView.findViewById(R.id.subtitle);
            dataFlagLayout = itemView.findViewById(R.id.dataFlagLayout);
        }
    }

    public PhotoAdapter(Context context, List<AlbumVO> albums) {
        this.context = context;
        this.albums = albums;
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels)/3;
    }

    @Override
    public int getItemCount() {
        return albums != null ? albums.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        AlbumVO album = albums.get(position);

        // The mask is hidden on every bind, whatever the entry's state.
        viewHolder.maskLayout.setVisibility(View.GONE);
        // Replaces the cover's layout params with full width and the dimension's height, truncated
        // from a float pixel value to int.
        viewHolder.cover.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.recyclerview_photo_height)));
        // The listener captures the bind-time position. Because each position is its own view
        // type, a holder is recycled only into the cell at that same position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        });

        // Type 1 hides the type icon and type 2 shows it. Any other value leaves the icon as it
        // was.
        if (album.getAlbumType() == 1) {
            viewHolder.typeIcon.setVisibility(View.GONE);
        } else if (album.getAlbumType() == 2) {
            viewHolder.typeIcon.setVisibility(View.VISIBLE);
        }

        // Status 0 shows the waiting overlay, 2 shows the failure overlay, and 1 shows neither.
        // Other codes leave both overlays as they were.
        if (album.getAlbumStatus() == 0) {
            viewHolder.failLayout.setVisibility(View.GONE);
            viewHolder.waitingLayout.setVisibility(View.VISIBLE);
        } else if (album.getAlbumStatus() == 2) {
            viewHolder.failLayout.setVisibility(View.VISIBLE);
            viewHolder.waitingLayout.setVisibility(View.GONE);
        } else if (album.getAlbumStatus() == 1) {
            viewHolder.failLayout.setVisibility(View.GONE);
            viewHolder.waitingLayout.setVisibility(View.GONE);
        }

        // Only pay status 1 shows the pay overlay; every other value hides it.
        if (album.getAlbumPayStatus() == 1) {
            viewHolder.payLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.payLayout.setVisibility(View.GONE);
        }


        // The data flag follows the same rule: 1 shows its overlay and anything else hides it.
        if (album.getDataFlag()==1){
            viewHolder.dataFlagLayout.setVisibility(View.VISIBLE);
        }else {
            viewHolder.dataFlagLayout.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the album URL.
        // Both loads use the same drawable as placeholder and error image.
        if (TextUtils.isEmpty(album.getCoverUrl())) {
            ImageLoadUtils.loadImageWithPlaceholder(viewHolder.cover, album.getAlbumUrl(), R.drawable.eva_default_bg, R.drawable.eva_default_bg);
        } else {
            ImageLoadUtils.loadImageWithPlaceholder(viewHolder.cover, album.getCoverUrl(), R.drawable.eva_default_bg, R.drawable.eva_default_bg);
        }
    }

    public void setItemListener(PhotoItemListener listener) {
        this.itemListener = listener;

    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the layout root's own layout params are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.photo_item_layout, null);
        return new PhotoViewHolder(view);
    }

    public interface PhotoItemListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is reported as its own view type. Holders are therefore never shared
        // between positions, and one is created for each distinct position shown.
        return position;
    }
}
