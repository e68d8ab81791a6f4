/*
 * Handles taps on the publish form's photo grid. A position equal to the album count is the add
 * cell after the photos: with no photos it calls loadData, otherwise it opens the picker with the
 * remaining photo limit. Any other position opens ImagePreviewActivity with one ImageInfo per
 * album photo and the tapped position as the current item, with no transition animation.
 */
package app.listeners;

import com.gyf.barlibrary.ImmersionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.album.adapter2.AlbumGridAdapter;

public class PhotoItemClickListener implements AlbumGridAdapter.ItemClickListener {
    public final PublishDateActivity activity;

    public PhotoItemClickListener(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        JLog.d("发布动态点击 --条目-- " + position);
        // With 2 photos, positions 0 and 1 open the preview and position 2 is the add cell.
        if (position == PublishDateActivity.getAlbums(activity).size()) {
            if (PublishDateActivity.getAlbums(activity).isEmpty()) {
                activity.loadData();
            } else {
                activity.openPicker(0, PublishDateActivity.getPhotoLimit(activity));
            }
        } else {
            int count = PublishDateActivity.getAlbums(activity).size();
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (int index = 0; index < count; index++) {
                AlbumVO avo = PublishDateActivity.getAlbums(activity).get(index);
                ImageInfo info = new ImageInfo();
                info.bigImageUrl = avo.getAlbumUrl();
                // Every ImageInfo gets the tapped view's size and window location, not those of
                // its own cell, so all entries share the same bounds.
                info.imageViewWidth = view.getWidth();
                info.imageViewHeight = view.getHeight();
                int[] points = new int[2];
                view.getLocationInWindow(points);
                info.imageViewX = points[0];
                // The y coordinate is reduced by the status bar height.
                info.imageViewY = points[1] - ImmersionBar.getStatusBarHeight(activity);
                imageInfo.add(info);
            }
            Intent intent = new Intent(PublishDateActivity.getHostContext(activity), ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            // The cast relies on ArrayList being Serializable. The keys IMAGE_INFO and
            // CURRENT_ITEM must match the ones the preview activity reads.
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
            bundle.putInt("CURRENT_ITEM", position);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }
}
