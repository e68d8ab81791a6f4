/*
 * Shows a list of image entries in a RecyclerView, each inflated from one item layout and loaded
 * by Glide from urlPrefix plus the entry's path, turned by the adapter's current angle. Callers
 * set the URL prefix, an optional fixed item width and the rotation through the setters. These
 * values are read on each bind, so a change shows only on views bound after it. Taps go back to
 * the caller through OnItemClickListener with the position.
 */
package app.gallery.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvavio.social.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    /**
     * Holds the caller's list by reference, and getItems returns that same list.
     */
    public List<ImageOption> items = new ArrayList<>();
    public Context context;
    public String urlPrefix;
    public OnItemClickListener clickListener;
    /**
     * -1 keeps the layout's own width; only values above zero override it.
     */
    public int itemWidth = -1;
    /**
     * Angle in degrees handed to a new RotateTransform on every bind.
     */
    public float rotation = 0;

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public ImageAdapter(Context context, List<ImageOption> items, OnItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        // A null list shows as an empty one rather than failing.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            params.width = itemWidth;
            holder.imageView.setLayoutParams(params);
        }
        // position is captured at bind time, so the callback reports the index the view had when
        // it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position);
            }
        });

        // Glide.with rejects an activity that is already destroyed, so loading is skipped in that
        // case; any other context loads directly.
        if (context instanceof Activity) {
            if (!((Activity) context).isDestroyed()) {
                Glide.with(context).load(urlPrefix + items.get(position).getPath()).transform(new RotateTransform(context,rotation)).into(holder.imageView);
            }
        } else {
            Glide.with(context).load(urlPrefix + items.get(position).getPath()).transform(new RotateTransform(context,rotation)).into(holder.imageView);
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_slide_image, parent, false);
        return new ImageViewHolder(itemView);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
        }
    }


    public List<ImageOption> getItems() {
        return this.items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
