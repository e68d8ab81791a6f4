/*
 * Applies loaded album data to CompleteInfoActivity. When the reply carries album data, it
 * replaces the album list, records the list's size as the album count, and shows the list in place
 * of mIvVideo.
 */
package app.listeners;

import android.view.View;

import com.welvavio.social.home.CompleteInfoActivity;
import com.welvavio.social.home.model.PublishCondition;

import app.net.callback.ApiClient2;

public class CompleteInfoLoadListener implements ApiClient2.Callback {

    public final CompleteInfoActivity activity;

    public CompleteInfoLoadListener(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        activity.hideLoadingDialog();
    }
    @Override
    public void onSuccess(Object t) {
        // A finishing or destroyed activity only gets its dialog hidden, so none of its views are
        // touched.
        if (activity.isFinishing() || activity.isDestroyed()) {
            activity.hideLoadingDialog();
            return;
        }
        PublishCondition data = (PublishCondition) t;
        if (data == null) {
            activity.hideLoadingDialog();
            return;
        }
        activity.hideLoadingDialog();
        if (data.isDatingPicData() && data.getDatingEventAlbumList()!=null) {
            CompleteInfoActivity.getAlbumList(activity).clear();
            CompleteInfoActivity.getAlbumList(activity).addAll(data.getDatingEventAlbumList());
            // This count marks where the server albums end; the delete callback uses it to map
            // later positions onto the local lists.
            CompleteInfoActivity.setAlbumCount(activity, CompleteInfoActivity.getAlbumList(activity).size());
            activity.mRecyclerView.setVisibility(View.VISIBLE);
            activity.mIvVideo.setVisibility(View.GONE);
        }
    }
}
