/*
 * Handles taps on the image grid of the selector fragment after reporting them to the GrowingIO
 * agent. When the grid adapter shows the camera tile, cell 0 is that tile and starts taking a
 * photo. Every other cell, and every cell when no camera tile is shown, is looked up in the
 * adapter and passed as an Image to the fragment's selection update, together with the position
 * stored at construction.
 */
package app.core.picker;

import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.image.MultiImageSelectorFragment;
import com.welvavio.social.image.bean.Image;

/**
 * 相册图片选择的点击的监听事件
 */
public class ImageItemClickListener implements AdapterView.OnItemClickListener {
    public final MultiImageSelectorFragment fragment;
    public final int position;

    public ImageItemClickListener(MultiImageSelectorFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        VdsAgent.onItemClick(this, parent, view, index, id);
        // 是否显示照相机
        if (MultiImageSelectorFragment.getGridAdapter(this.fragment).isShowCamera()) {
            if (index == 0) {
                MultiImageSelectorFragment.takePhotoStatic(this.fragment);
            } else {
                Image image = (Image)parent.getAdapter().getItem(index);
                MultiImageSelectorFragment.updateSelectionStatic(this.fragment, image, this.position);
            }
        } else {
            Image image = (Image)parent.getAdapter().getItem(index);
            MultiImageSelectorFragment.updateSelectionStatic(this.fragment, image, this.position);
        }
    }
}
