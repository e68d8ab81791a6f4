/*
 * Handles taps on the feedback photo grid. A tap on the cell just past the last photo starts
 * adding photos. A tap on a photo opens ImagePreviewActivity with all selected photos, starting at
 * the tapped one.
 */
package app.personal.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.personal.FeedbackActivity;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.album.adapter2.AlbumGridAdapter;

public class FeedbackItemClickListener implements AlbumGridAdapter.ItemClickListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackItemClickListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        JLog.d("发布动态点击 --条目-- " + position);
        // A position equal to the list size is the cell after the last photo, e.g. position 2 when
        // two photos are selected.
        if (position == FeedbackActivity.getAlbumList(feedbackActivity).size()) {
            if (FeedbackActivity.getAlbumList(feedbackActivity).isEmpty()) {
                // With no photos yet, the flow starts with the permission request instead of
                // opening the picker directly.
                feedbackActivity.requestPhotoPermission();
            } else {

                // Later additions open the picker limited to the remaining slot count kept by the
                // delete listener.
                FeedbackActivity.openPickerFor(feedbackActivity, 0, FeedbackActivity.getRemainingPhotoCount(feedbackActivity));
            }
        } else {
            //点击已选图片，则预览
            List<ImageInfo> imageInfo = new ArrayList<>();
            // Builds one ImageInfo per selected photo in list order, so CURRENT_ITEM can index
            // straight into the list.
            for (int i = 0; i < FeedbackActivity.getAlbumList(feedbackActivity).size(); i++) {

                AlbumVO albumVO = (AlbumVO) FeedbackActivity.getAlbumList(feedbackActivity).get(i);
                ImageInfo info = new ImageInfo();
                info.bigImageUrl = albumVO.getAlbumUrl();
                // Every entry takes its size and window position from the tapped view, not from
                // the cell of its own photo.
                info.imageViewWidth = view.getWidth();
                info.imageViewHeight = view.getHeight();
                int[] points = new int[2];
                view.getLocationInWindow(points);
                info.imageViewX = points[0];
                // The window y is shifted up by the status bar height in pixels.
                info.imageViewY = points[1] - ImmersionBar.getStatusBarHeight(feedbackActivity);
                imageInfo.add(info);
            }
            Intent intent = new Intent(FeedbackActivity.getAppContext(feedbackActivity), ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            // The list is an ArrayList, which is Serializable, so this cast holds.
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
            bundle.putInt("CURRENT_ITEM", position);
            intent.putExtras(bundle);
            feedbackActivity.startActivity(intent);
            // Passing 0 for both animations turns off the default activity transition.
            feedbackActivity.overridePendingTransition(0, 0);
        }
    }
}
