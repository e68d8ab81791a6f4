/*
 * Removes a photo from the feedback attachments when the grid reports a delete. The same index is
 * removed from both the album list and the selected-image list so the two stay aligned, and then
 * the grid and the remaining-slot count are updated.
 */
package app.personal.listener;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.personal.FeedbackActivity;

import app.album.adapter2.AlbumGridAdapter;

public class FeedbackDeleteListener implements AlbumGridAdapter.RemoveListener {
    public final FeedbackActivity feedbackActivity;

    public FeedbackDeleteListener(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onRemove(int position) {
        JLog.d("发布动态点击 --删除-- " + position);
        // Both lists must hold an item at position; removing from only one would shift the other's
        // indexes.
        FeedbackActivity.getAlbumList(feedbackActivity).remove(position);
        FeedbackActivity.getSelectedImageList(feedbackActivity).remove(position);

        FeedbackActivity.getPhotoAdapter(feedbackActivity).notifyItemRemoved(position);
        FeedbackActivity.getPhotoAdapter(feedbackActivity).notifyDataSetChanged();
        // Remaining slots are recomputed from the album size, e.g. three photos with one removed
        // gives 4 - 2 = 2.
        FeedbackActivity.setRemainingPhotoCount(feedbackActivity, 4 - FeedbackActivity.getAlbumList(feedbackActivity).size());
    }
}
