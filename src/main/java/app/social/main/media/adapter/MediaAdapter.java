/*
 * Every cell is built in code. onCreateViewHolder makes an empty square FrameLayout a third of the
 * grid's width, and onBindViewHolder clears it and fills it from the AlbumVO at that position.
 * Taps go to the listener field, which the owner assigns after construction. The list is held by
 * reference, so the owner changes it and then notifies the adapter.
 */
package app.social.main.media.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvavio.social.bean.AlbumVO;

import java.util.List;

/**
 * The media grid of the older publish screen: one square cell per picture or video (with a cross
 * to remove it) and the add cell, the entry marked last.
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for the two tappable parts of a cell: the add cell and a media cell's cross.
     */
    public interface Listener {
        void onAddClick();

        void onRemoveClick(int position);
    }

    public Context context;
    public List<AlbumVO> items;
    public int mediaType;
    public Listener listener;

    public MediaAdapter(Context context, List<AlbumVO> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Before the parent is laid out its width is 0, so the screen width is used instead. For
        // example, 1080 px gives 360 px cells.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : context.getResources().getDisplayMetrics().widthPixels / 3;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        // Cells are recycled, so the views of an earlier binding are removed before new ones are
        // added.
        cell.removeAllViews();
        AlbumVO item = items.get(position);
        // The add cell gets a grey "+" filling the cell, no cross, and returns early.
        if (item.isLast()) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.LTGRAY);
            cell.addView(add, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            add.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddClick();
                }
            });
            return;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A video shows its cover URL; an item without a cover loads its album URL.
        Glide.with(context).load(item.getCoverUrl() != null ? item.getCoverUrl() : item.getAlbumUrl()).into(image);
        TextView remove = new TextView(context);
        remove.setText("×");
        remove.setTextColor(Color.WHITE);
        cell.addView(remove, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        remove.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the cross is clicked, not when the cell was bound, so
                // earlier removals do not point at the wrong item.
                listener.onRemoveClick(holder.getAdapterPosition());
            }
        });
    }
}
