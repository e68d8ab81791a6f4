/*
 * Responds to drag states of the publish screen's media grid. After a drag-delete is confirmed it
 * recomputes the quota, reruns the upload step and checks again whether publishing is allowed.
 * During a drag it swaps the delete hint text and shows or hides the trash area. When a drag
 * finishes it reruns the upload step.
 */
package app.square.listener;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.square.DynamicActivity;

import app.touch.ItemDragCallback;

/**
 * 拖拽状态回调
 */

public class PublishEditCallback implements ItemDragCallback.DragStateListener {

    // 持有外部引用：DynamicActivity
    public final DynamicActivity activity;

    public PublishEditCallback(DynamicActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onDeleteConfirmed() {
        // The quota is nine minus the items left, so after deleting down to two items, seven more
        // can be picked. This method removes nothing itself, so the album list must already be
        // shorter when it runs.
        DynamicActivity.setMaxCount(activity, (9 - DynamicActivity.getAlbums(activity).size()));
        JLog.d("图片长度 --- " + DynamicActivity.getAlbums(activity).size());
        DynamicActivity.runUploadDynamic(activity);
        // Publishing stays allowed while text or any media remains.
        DynamicActivity.setCanPublish(activity, !(TextUtils.isEmpty(activity.mEtContent.getText().toString()))
                || (DynamicActivity.getAlbums(activity) != null && !DynamicActivity.getAlbums(activity).isEmpty()));
        activity.mTxtRight.setSelected(DynamicActivity.isCanPublish(activity));
    }

    @Override
    public void setDeleteHint(boolean willDelete) {
        if (willDelete) {
            activity.mTvDelete.setText(activity.getResources().getString(R.string.release_delete_drag_up));
        } else {
            activity.mTvDelete.setText(activity.getResources().getString(R.string.release_delete_tip));

        }
    }

    @Override
    public void setTrashVisible(boolean visible) {
        if (visible) {
            activity.mLayoutDelete.setVisibility(View.VISIBLE);
        } else {
            activity.mLayoutDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDragFinished() {
        DynamicActivity.runUploadDynamic(activity);
    }
}
