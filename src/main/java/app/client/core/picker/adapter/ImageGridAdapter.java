/*
 * Feeds the picker grid. With showCamera set, position 0 is a camera cell and images shift by one.
 * Each cell is a square whose side is the parent width divided by column. In multi mode each image
 * cell carries an overlay marked when the image is in selectedImages. Selection is kept by the
 * adapter and cleared whenever new data is set.
 */
package app.client.core.picker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvavio.social.image.bean.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's grid: an optional camera cell first, then one square cell per image, marked when
 * selected in multi mode.
 */
public class ImageGridAdapter extends BaseAdapter {
    public Context context;
    public boolean showCamera;
    public boolean multiMode = true;
    /**
     * Must be above 0, since getView divides by it.
     */
    public int column;
    public List<Image> images = new ArrayList<>();
    /**
     * Membership uses Image.equals, for both the toggle and the check mark.
     */
    public List<Image> selectedImages = new ArrayList<>();

    public ImageGridAdapter(Context context, boolean showCamera, int column) {
        this.context = context;
        this.showCamera = showCamera;
        this.column = column;
    }

    public void setMultiMode(boolean multiMode) {
        // No redraw happens here, so the change shows on the next data change.
        this.multiMode = multiMode;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        if (this.showCamera != showCamera) {
            this.showCamera = showCamera;
            notifyDataSetChanged();
        }
    }

    public List<Image> getData() {
        return images;
    }

    public void setData(List<Image> images) {
        // The selection is cleared before the swap, so no image from old data stays marked.
        selectedImages.clear();
        this.images = images == null ? new ArrayList<Image>() : images;
        notifyDataSetChanged();
    }

    /** Marks the images whose paths are given as selected. */
    public void setDefaultSelected(ArrayList<String> paths) {
        // Each path selects at most its first matching image, and images already selected are not
        // added twice. Neither paths nor image.path may be null.
        for (String path : paths) {
            for (Image image : images) {
                if (image.path.equals(path) && !selectedImages.contains(image)) {
                    selectedImages.add(image);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void select(Image image) {
        // Selecting twice toggles back, so a second tap deselects.
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
        } else {
            selectedImages.add(image);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The camera cell adds one position, so five images with the camera give 6.
        return showCamera ? images.size() + 1 : images.size();
    }

    @Override
    public Image getItem(int position) {
        if (showCamera) {
            // A null return marks the camera cell for getView.
            return position == 0 ? null : images.get(position - 1);
        }
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Before layout the parent width is 0, so the screen width is used. A 1080 px width with 4
        // columns gives 270 px cells.
        int size = parent.getWidth() > 0 ? parent.getWidth() / column : context.getResources().getDisplayMetrics().widthPixels / column;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        Image image = getItem(position);
        if (image == null) {
            TextView camera = new TextView(context);
            camera.setText("拍摄");
            camera.setGravity(Gravity.CENTER);
            camera.setBackgroundColor(Color.DKGRAY);
            camera.setTextColor(Color.WHITE);
            cell.addView(camera, new FrameLayout.LayoutParams(size, size));
            return cell;
        }
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(imageView, new FrameLayout.LayoutParams(size, size));
        Glide.with(context).load(image.path).into(imageView);
        if (multiMode) {
            TextView mark = new TextView(context);
            mark.setGravity(Gravity.CENTER);
            boolean selected = selectedImages.contains(image);
            mark.setText(selected ? "✓" : "");
            mark.setTextColor(Color.WHITE);
            // 0x88000000 is black at roughly half opacity, dimming selected images.
            mark.setBackgroundColor(selected ? 0x88000000 : Color.TRANSPARENT);
            cell.addView(mark, new FrameLayout.LayoutParams(size, size));
        }
        return cell;
    }
}
