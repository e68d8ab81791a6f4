/*
 * Handles taps on CompleteInfoActivity's album grid. The slot just past the last album requests a
 * capture, and an album of type 2 opens on its own in ImageOrVideoActivity. Any other album opens
 * the image preview over the whole album list. The list is read from the activity on every tap, so
 * the adapter's positions must match that list's indices.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.home.CompleteInfoActivity;
import com.welvavio.social.image.ImageOrVideoActivity;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;

import app.album.adapter2.AlbumAdapter;

public class AlbumItemClickListener implements AlbumAdapter.ItemClickListener {
    public final CompleteInfoActivity activity;

    public AlbumItemClickListener(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        JLog.d("发布动态点击 --条目-- " + position);
        // A position equal to the album count is the trailing extra slot. With 3 albums, positions
        // 0 to 2 open an item and position 3 calls requestCapture.
        if (position == CompleteInfoActivity.getAlbums(activity).size()) {
            activity.requestCapture(100);
        } else {
            CompleteInfoActivity.getAlbums(activity).get(position);
            AlbumVO albumVO = CompleteInfoActivity.getAlbums(activity).get(position);
            if (albumVO.getAlbumType() == 2) {
                Intent intent = new Intent(CompleteInfoActivity.getIntentContext(activity), ImageOrVideoActivity.class);
                intent.putExtra("album", albumVO);
                intent.putExtra("isShowDel", false);
                intent.putExtra("isShowBot", false);
                intent.putExtra("isShowTitle", false);
                intent.putExtra("position", 0);
                activity.startActivity(intent);
            } else {
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                // One preview entry is built per album, in list order, so that CURRENT_ITEM
                // indexes the tapped album. Every entry takes its size and window position from
                // the tapped view.
                for (int i = 0; i < CompleteInfoActivity.getAlbums(activity).size(); i++) {
                    AlbumVO albumVO2 = CompleteInfoActivity.getAlbums(activity).get(i);
                    ImageInfo info = new ImageInfo();
                    info.bigImageUrl = albumVO2.getAlbumUrl();
                    info.imageViewWidth = view.getWidth();
                    info.imageViewHeight = view.getHeight();
                    int[] points = new int[2];
                    view.getLocationInWindow(points);
                    info.imageViewX = points[0];
                    info.imageViewY = points[1];
                    imageInfo.add(info);
                }
                Intent intent = new Intent(CompleteInfoActivity.getPreviewContext(activity), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", imageInfo);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // Passing 0 for both animations turns off the default activity transition.
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
