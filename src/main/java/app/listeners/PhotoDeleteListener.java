/*
 * Removes a photo from PublishDateActivity's publish form when the grid adapter reports a delete.
 * The album list and the selected images are removed at the same position, so the two lists must
 * stay aligned by index.
 */
package app.listeners;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.PublishDateActivity;

import app.album.adapter2.AlbumGridAdapter;

public class PhotoDeleteListener implements AlbumGridAdapter.RemoveListener {
    public final PublishDateActivity activity;

    public PhotoDeleteListener(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemove(int position) {
        JLog.d("发布动态点击 --删除-- " + position);
        PublishDateActivity.getAlbums(activity).remove(position);
        PublishDateActivity.getSelectedImages(activity).remove(position);
        PublishDateActivity.getPhotoAdapter(activity).notifyItemRemoved(position);
        PublishDateActivity.getPhotoAdapter(activity).notifyDataSetChanged();
        // The picker limit is 4 minus the photos left: deleting one of 3 leaves 2, so 2 more may
        // be picked.
        PublishDateActivity.setPhotoLimit(activity, 4 - PublishDateActivity.getAlbums(activity).size());
        activity.updatePublishState();
    }
}
