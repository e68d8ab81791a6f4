/*
 * Routes a tap on the profile photo grid, so that the slot past the last photo starts adding a
 * photo and any photo opens the photo screen.
 */
package app.personal.listener;

import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.PhotoActivity;

import app.album.adapter2.AlbumGridAdapter;

public class MomentItemClickListener implements AlbumGridAdapter.ItemClickListener {
  public final EditUserInfoActivity activity;

  public MomentItemClickListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    // Example: with 3 photos, positions 0 to 2 open the photo screen and position 3 calls
    // addPhoto.
    JLog.d("发布动态点击 --条目-- " + position);
    // the slot after the last photo is the "add" button
    if (position == EditUserInfoActivity.getPhotoList(activity).size()) {
      activity.addPhoto();
    } else {
      // The intent carries no extras, so the new screen is not told which photo was tapped.
      activity.startActivity(new Intent(EditUserInfoActivity.getLaunchContext(activity), PhotoActivity.class));
    }
  }
}
