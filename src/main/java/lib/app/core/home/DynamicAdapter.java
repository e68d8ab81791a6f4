/*
 * Binds a list of dynamic resources to square image cells in a RecyclerView. Each cell is a plain
 * ImageView built in code, sized from a dimension resource and centre-cropped. Binding loads the
 * video cover when one is set and the resource URL otherwise.
 */
package lib.app.core.home;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvavio.social.bean.DynamicResourceVO;

import java.util.List;

import app.util.ImageLoadUtils;

/**
 * The row of the user's dynamics on a profile page: one picture per resource, a video by its cover.
 */
public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.Holder> {
    /**
     * Held by reference, not copied, so the item count and binding both read the caller's list as
     * it is at that moment.
     */
    public final List<DynamicResourceVO> resources;

    public DynamicAdapter(List<DynamicResourceVO> resources) {
        this.resources = resources;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // One pixel size is used for both width and height, which gives square cells.
        int size = parent.getResources().getDimensionPixelSize(com.welvavio.social.R.dimen.recyclerview_photo_height);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DynamicResourceVO vo = resources.get(position);
        // TextUtils.isEmpty treats null and "" alike. A video with a cover loads the cover, and an
        // item with no cover loads its resource URL.
        ImageLoadUtils.loadImageDefault(holder.image, TextUtils.isEmpty(vo.getVideoCoverUrl()) ? vo.getResourceUrl() : vo.getVideoCoverUrl());
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }
}
