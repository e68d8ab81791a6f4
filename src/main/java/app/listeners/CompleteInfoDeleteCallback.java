/*
 * Finishes an album deletion after the server confirms it. It removes the entry at index from the
 * album list and, when index falls past the server-loaded count, the matching entries from the
 * local album and path lists. It then refreshes the adapter and shows the list or mIvVideo
 * depending on whether anything is left. Failure only hides the loading dialog and leaves every
 * list as it was.
 */
package app.listeners;

import android.view.View;

import com.welvavio.social.home.CompleteInfoActivity;

import app.net.callback.ApiRequests;

public class CompleteInfoDeleteCallback implements ApiRequests.ResultCallback {


    public final CompleteInfoItemDeleteListener outer;
    public final int index;


    public CompleteInfoDeleteCallback(CompleteInfoItemDeleteListener outer, int index) {
        this.outer = outer;
        this.index = index;
    }

    @Override
    public void onFail(String errorCode, String errorDesc) {
        outer.activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {

        try {

            CompleteInfoActivity.getAlbumList(outer.activity).remove(index);

            // Local items sit after the first getAlbumCount entries, so their index is shifted.
            // For example, with count 3, index 4 removes local item 1, while index 2 leaves both
            // local lists alone.
            if (CompleteInfoActivity.getLocalAlbumList(outer.activity) != null && !CompleteInfoActivity.getLocalAlbumList(outer.activity).isEmpty() && (index - CompleteInfoActivity.getAlbumCount(outer.activity)) >= 0) {

                CompleteInfoActivity.getLocalAlbumList(outer.activity).remove(index - CompleteInfoActivity.getAlbumCount(outer.activity));
            }

            if (CompleteInfoActivity.getLocalPathList(outer.activity) != null && !CompleteInfoActivity.getLocalPathList(outer.activity).isEmpty() && (index - CompleteInfoActivity.getAlbumCount(outer.activity)) >= 0) {

                CompleteInfoActivity.getLocalPathList(outer.activity).remove(index - CompleteInfoActivity.getAlbumCount(outer.activity));
            }

            CompleteInfoActivity.getAlbumAdapter(outer.activity).notifyItemRemoved(index);
            // notifyItemRemoved reports the single removal, then the full refresh rebinds every
            // row as well.
            CompleteInfoActivity.getAlbumAdapter(outer.activity).notifyDataSetChanged();

            if (CompleteInfoActivity.getAlbumList(outer.activity).isEmpty()) {
                outer.activity.mRecyclerView.setVisibility(View.GONE);
                outer.activity.mIvVideo.setVisibility(View.VISIBLE);
            } else {
                outer.activity.mRecyclerView.setVisibility(View.VISIBLE);
                outer.activity.mIvVideo.setVisibility(View.GONE);
            }
            outer.activity.hideLoadingDialog();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            // Removals done before the out-of-range one stay applied; the full refresh resyncs the
            // rows with whatever the lists now hold.
            CompleteInfoActivity.getAlbumAdapter(outer.activity).notifyDataSetChanged();
            outer.activity.hideLoadingDialog();
        }
    }

}
