/*
 * Handles taps in the report screen's photo grid. A tap on the slot after the last photo opens a
 * picker. A tap on a photo opens the full-screen preview over all selected photos, starting at the
 * tapped one, with no transition animation.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.home.ReportActivity;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.preview.ImagePreviewActivity;

import app.album.adapter2.AlbumGridAdapter;

import java.util.ArrayList;

public class ReportImageClickListener implements AlbumGridAdapter.ItemClickListener {
    public final ReportActivity activity;

    public ReportImageClickListener(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        JLog.d("发布动态点击 --条目-- " + position);
        // The slot after the last image is the add button
        if (position == ReportActivity.getAlbums(this.activity).size()) {
            // With no photos yet the type picker is shown; once some exist, the image picker opens
            // with the activity's stored remaining count as its limit.
            if (ReportActivity.getAlbums(this.activity).isEmpty()) {
                this.activity.showTypePicker();
                return;
            } else {
                this.activity.openImagePicker(0, ReportActivity.getRemainingPhotos(this.activity));
                return;
            }
        }
        ArrayList<ImageInfo> arrayList = new ArrayList<>();
        // Every ImageInfo takes the tapped view's size and window position, so all entries share
        // the tapped cell's bounds rather than each photo's own cell.
        for (int i = 0; i < ReportActivity.getAlbums(this.activity).size(); i++) {
            AlbumVO femaleData = ReportActivity.getAlbums(this.activity).get(i);
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.bigImageUrl = femaleData.getAlbumUrl();
            imageInfo.imageViewWidth = view.getWidth();
            imageInfo.imageViewHeight = view.getHeight();
            int[] iArr = new int[2];
            view.getLocationInWindow(iArr);
            imageInfo.imageViewX = iArr[0];
            // The status bar height is subtracted so the Y coordinate is measured from below the
            // status bar instead of from the window top.
            imageInfo.imageViewY = iArr[1] - ImmersionBar.getStatusBarHeight(this.activity);
            arrayList.add(imageInfo);
        }
        Intent intent = new Intent(ReportActivity.getViewContext(this.activity), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", arrayList);
        // CURRENT_ITEM is the grid position, which equals the photo index because the add slot
        // comes after the photos.
        bundle.putInt("CURRENT_ITEM", position);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        // Passing 0 for both animations turns off the default activity transition.
        this.activity.overridePendingTransition(0, 0);
    }
}
