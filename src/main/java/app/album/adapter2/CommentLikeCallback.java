/*
 * Applies a successful like or unlike to a comment row and redraws that row. wasLiked is the state
 * captured before the request. True lowers the count and sets status 0; false raises it and sets
 * status 1. onFail does nothing, so the row keeps its old values.
 */
package app.album.adapter2;

import com.netease.nim.uikit.attachment.JLog;

import app.net.callback.ApiClient2;

/** 点赞结果回调 */
public class CommentLikeCallback implements ApiClient2.Callback {
    public final CommentLikeClickListener presenter;
    public final boolean wasLiked;

    public CommentLikeCallback(CommentLikeClickListener presenter, boolean wasLiked) {
        this.presenter = presenter;
        this.wasLiked = wasLiked;
    }

    @Override
    public void onSuccess(Object result) {
        int likeCount = presenter.row.getMainComments().getLikeCount();
        JLog.d("当前下标 ---- " + presenter.holder.getAdapterPosition());
        JLog.d("当前下标 ---- " + likeCount);
        JLog.d("当前下标 ---- " + wasLiked);

        if (wasLiked) {
            // Example: a count of 5 with wasLiked true becomes 4, and the status becomes 0.
            likeCount--;
        } else {
            likeCount++;
        }

        presenter.row.getMainComments().setLikeCount(likeCount);
        presenter.row.getMainComments().setLikeStatus(wasLiked ? 0 : 1);
        // The position is read from the holder now, at response time, so the redraw targets the
        // row's current place.
        presenter.adapter.notifyItemChanged(presenter.holder.getAdapterPosition());
    }

    @Override
    public void onFail(String code, String msg) {
    }
}
