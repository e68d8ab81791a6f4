/*
 * Sends a like toggle for one comment in the dynamic detail list. A click records whether the
 * comment is liked now (status 1). It builds the request from the adapter's dynamic id and the
 * comment's code and hands it to ApiClient2.likeComment with a CommentLikeCallback. That callback
 * later updates the row through this listener's public adapter, row and holder fields.
 */
package app.album.adapter2;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.adapter.DynamicDetailAdapter;
import com.welvavio.social.square.model.DynamicCommentListBean;

import app.net.callback.ApiClient2;

import java.util.HashMap;
import java.util.Map;

/** 评论点赞/取消点赞 */
public class CommentLikeClickListener implements View.OnClickListener {
    public final DynamicDetailAdapter adapter;
    public final DynamicCommentListBean.RowBean row;
    public final BaseViewHolder holder;

    public CommentLikeClickListener(DynamicDetailAdapter adapter, DynamicCommentListBean.RowBean row, BaseViewHolder holder) {
        this.adapter = adapter;
        this.row = row;
        this.holder = holder;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // This snapshot is what the callback flips; any status other than 1 counts as not liked.
        boolean currentlyLiked = row.getMainComments().getLikeStatus() == 1;
        Map<String, String> params = new HashMap<>();
        params.put("dynamicCode", DynamicDetailAdapter.dynamicIdOf(adapter));
        params.put("commentCode", row.getMainComments().getCommentCode());

        // Nothing changes locally here; the row updates only when the callback reports success.
        ApiClient2.getInstance().likeComment(params, new CommentLikeCallback(this, currentlyLiked));
    }
}
