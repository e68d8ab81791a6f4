/*
 * Removes one picked media item from the publish screen's album list when its delete control is
 * tapped. It then refreshes the grid, recomputes the remaining pick quota, reruns the upload step
 * and checks again whether the publish button is enabled.
 */
package app.square.listener;

import android.text.TextUtils;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicActivity;

import app.album.adapter2.AlbumGridAdapter;

/**
 * 动态删除图片回调
 */

public class DynamicActivityAlbumRemoveListener implements AlbumGridAdapter.RemoveListener {

    public final DynamicActivity activity;

    public DynamicActivityAlbumRemoveListener(DynamicActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onRemove(int position) {
        JLog.d("发布动态点击 --删除-- " + position);
        DynamicActivity.getAlbums(activity).remove(position);
        DynamicActivity.getAdapter(activity).notifyItemRemoved(position);
        DynamicActivity.getAdapter(activity).notifyDataSetChanged();
        // The quota is nine minus the items left, so four remaining items allow five more picks.
        DynamicActivity.setMaxCount(activity, (9 - DynamicActivity.getAlbums(activity).size()));
        DynamicActivity.runUploadDynamic(activity);
        // Publishing is allowed when the text box is non-empty or at least one media item remains.
        DynamicActivity.setCanPublish(activity, !(TextUtils.isEmpty(activity.mEtContent.getText().toString()))
                || (DynamicActivity.getAlbums(activity) != null && !DynamicActivity.getAlbums(activity).isEmpty()));
        activity.mTxtRight.setSelected(DynamicActivity.isCanPublish(activity));
    }
}
