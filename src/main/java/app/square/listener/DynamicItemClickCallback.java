/*
 * Handles taps in the publish screen's media grid. The trailing slot sits at a position equal to
 * the album count and opens media selection. If nothing has been picked yet, it runs the
 * permission check first; otherwise it opens the picker directly with the remaining quota. A tap
 * on a picked item builds preview data for every album and launches ImagePreviewActivity at the
 * tapped index.
 */
package app.square.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.preview.ImagePreviewActivity;
import com.welvavio.social.square.DynamicActivity;

import app.album.adapter2.AlbumGridAdapter;

import java.util.ArrayList;

/**
 * 发布动态图片条目点击回调
 */

public class DynamicItemClickCallback implements AlbumGridAdapter.ItemClickListener {

    public final DynamicActivity activity;

    public DynamicItemClickCallback(DynamicActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onItemClick(View view, int position) {
        JLog.d("发布动态点击 --条目-- " + position);
        if (position == DynamicActivity.getAlbums(activity).size()) {
            if (DynamicActivity.getAlbums(activity).isEmpty()) {
                activity.checkPermission();
            } else {
                // This uses the same first argument as PhotoPickerCallback's goCamera path and is
                // capped at the current max count.
                DynamicActivity.openPicker(activity, 0, DynamicActivity.getMaxCount(activity));
            }
        } else {
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < DynamicActivity.getAlbums(activity).size(); i++) {
                AlbumVO album = DynamicActivity.getAlbums(activity).get(i);
                ImageInfo info = new ImageInfo();
                info.bigImageUrl = album.getAlbumUrl();
                // Every entry takes the tapped view's size and window position, so all previews
                // share the tapped cell's geometry rather than each album's own cell.
                info.imageViewWidth = view.getWidth();
                info.imageViewHeight = view.getHeight();
                int[] points = new int[2];
                view.getLocationInWindow(points);
                info.imageViewX = points[0];
                // Subtracts the value from getStatus from the window y; a window y of 300 with 60
                // gives 240.
                info.imageViewY = points[1] - DynamicActivity.getStatus(activity);
                imageInfo.add(info);
            }
            Intent intent = new Intent(DynamicActivity.getActivityContext(activity), ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_INFO", imageInfo);
            bundle.putInt("CURRENT_ITEM", position);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // Zero animation resources turn off the default activity transition.
            activity.overridePendingTransition(0, 0);
        }
    }
}
