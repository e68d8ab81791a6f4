/*
 * Removes one photo from the report screen. The album entry and the selected image at the same
 * index are dropped together, the grid adapter is notified, and the remaining allowance is
 * recomputed.
 */
package app.listeners;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.ReportActivity;

import app.album.adapter2.AlbumGridAdapter;

public class ReportImageDeleteListener implements AlbumGridAdapter.RemoveListener {
    public final ReportActivity activity;

    public ReportImageDeleteListener(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public void onRemove(int position) {
        JLog.d("发布动态点击 --删除-- " + position);
        ReportActivity.getAlbums(this.activity).remove(position);
        // Both lists must stay index-aligned, or this removes the wrong selected image.
        ReportActivity.getSelectedImageList(this.activity).remove(position);
        ReportActivity.getPhotoAdapter(this.activity).notifyItemRemoved(position);
        ReportActivity.getPhotoAdapter(this.activity).notifyDataSetChanged();
        // The allowance is 4 minus the photos left; for example, 3 photos left gives 1.
        ReportActivity.setRemainingPhotos(this.activity, 4 - ReportActivity.getAlbums(this.activity).size());
    }
}
