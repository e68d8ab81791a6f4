/*
 * Removes a photo from the profile editing screen when the photo grid reports a removal, reaching
 * the photo list and its adapter through static accessors on the activity.
 */
package app.personal.listener;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.personal.EditUserInfoActivity;

import app.album.adapter2.AlbumGridAdapter;

public class DeleteMomentCallback implements AlbumGridAdapter.RemoveListener {
  public final EditUserInfoActivity activity;

  public DeleteMomentCallback(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRemove(int position) {
    JLog.d("发布动态点击 --删除-- " + position);
    // position must be inside the list; removing it shifts every later photo down one index.
    EditUserInfoActivity.getPhotoList(activity).remove(position);
    // The single removal is announced first, then every row is rebound so the shifted positions
    // are refreshed.
    EditUserInfoActivity.getPhotoAdapter(activity).notifyItemRemoved(position);
    EditUserInfoActivity.getPhotoAdapter(activity).notifyDataSetChanged();
  }
}
