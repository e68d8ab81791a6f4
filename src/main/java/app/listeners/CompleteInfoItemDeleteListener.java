/*
 * Starts deleting an album entry when the adapter reports a removal. It shows the loading dialog
 * and sends updateAlbumTrans for that entry's album code, and CompleteInfoDeleteCallback finishes
 * the work.
 */
package app.listeners;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.CompleteInfoActivity;

import app.album.adapter2.AlbumAdapter;
import app.net.callback.ApiRequests;

public class CompleteInfoItemDeleteListener implements AlbumAdapter.RemoveListener {

    public final CompleteInfoActivity activity;

    public CompleteInfoItemDeleteListener(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemove(final int position) {
        JLog.d("发布动态点击 --删除-- "+position);
        activity.showLoadingDialog();
        // The position is captured now, and the callback removes that same index once the server
        // replies.
        ApiRequests.getInstance().updateAlbumTrans(activity, CompleteInfoActivity.getAlbumList(activity).get(position).getAlbumCode(), 1, 0, new CompleteInfoDeleteCallback(this,position));
    }
}
