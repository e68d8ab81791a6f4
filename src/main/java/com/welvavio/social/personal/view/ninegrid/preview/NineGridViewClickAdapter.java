/*
 * Stamps every picture entry with the size and window position of its grid cell, then starts the
 * preview with the list and the tapped index.
 */
package com.welvavio.social.personal.view.ninegrid.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.NineGridView;
import com.welvavio.social.personal.view.ninegrid.NineGridViewAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A grid adapter whose tap opens the pictures in ImagePreviewActivity at the tapped one, each
 * carrying the bounds of its cell.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        for (int i = 0; i < imageInfo.size(); i++) {
            ImageInfo info = imageInfo.get(i);
            // Entries beyond the shown cells take the last cell's bounds: with 12 entries and 9
            // cells, entries 9 to 11 use cell 8.
            View imageView = i < nineGridView.getChildCount() ? nineGridView.getChildAt(i) : nineGridView.getChildAt(nineGridView.getChildCount() - 1);
            info.imageViewWidth = imageView.getWidth();
            info.imageViewHeight = imageView.getHeight();
            int[] points = new int[2];
            // Coordinates are relative to the window, not the screen.
            imageView.getLocationInWindow(points);
            info.imageViewX = points[0];
            info.imageViewY = points[1];
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // The entries are updated in place before being sent, and the cast requires the list to be
        // Serializable.
        bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) imageInfo);
        bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, index);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // The transition is switched off only when the context is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }
}
