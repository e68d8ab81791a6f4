/*
 * Applies the result of a like request to the row's bean. On success it flips likeFlag between 1
 * and 0, changes likeCount to match, and redraws that row. A failure leaves the bean unchanged.
 */
package app.ui.adapter;

import app.net.callback.ApiClient2;

public class LikeCallback implements ApiClient2.Callback {
    public final LikeClickListener clickListener;

    public LikeCallback(LikeClickListener likeClickListener) {
        this.clickListener = likeClickListener;
    }

    @Override
    public void onSuccess(Object obj) {
        if (this.clickListener.dateBean.getLikeFlag() == 1) {
            this.clickListener.dateBean.setLikeFlag(0);
            // The count never goes below zero. With flag 1, a count of 0 stays 0 and a count of 5
            // becomes 4.
            this.clickListener.dateBean.setLikeCount(this.clickListener.dateBean.getLikeCount() > 0 ? this.clickListener.dateBean.getLikeCount() - 1 : 0);
        } else {
            this.clickListener.dateBean.setLikeFlag(1);
            this.clickListener.dateBean.setLikeCount(this.clickListener.dateBean.getLikeCount() + 1);
        }
        LikeClickListener likeClickListener = this.clickListener;
        // The holder's current adapter position is used, so the right row is redrawn even if it
        // has moved.
        likeClickListener.adapter.notifyItemChanged(likeClickListener.holder.getAdapterPosition());
    }

    @Override
    public void onFail(String str, String str2) {
    }
}
