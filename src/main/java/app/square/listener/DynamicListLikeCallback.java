/*
 * Applies a like response to one entry of the dynamic list fragment. It writes the returned count
 * and flag into the item at the stored position, refreshes that row and closes the loading dialog.
 * On failure it shows the error and closes the dialog as well.
 */
package app.square.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicListFragment;
import com.welvavio.social.square.DynamicListItemChildClickListener;
import com.welvavio.social.square.model.LikeModel;

import app.net.callback.ApiHelper;

/**
 * 点赞返回回调
 */

public class DynamicListLikeCallback implements ApiHelper.ApiCallback {

    public final DynamicListItemChildClickListener clickListener;
    public final int position;

    public DynamicListLikeCallback(DynamicListItemChildClickListener listener, int pos) {
        clickListener = listener;
        position = pos;
    }

    @Override
    public void onSuccess(Object response) {
        JLog.d("点赞数量 ---- " + new Gson().toJson(response));
        LikeModel model = (LikeModel) response;
        DynamicListFragment.getDynamicList(clickListener.fragment).get(position).setLikeCount(model.getCount());
        // A like value of 1 marks the item liked; any other value clears the flag.
        DynamicListFragment.getDynamicList(clickListener.fragment).get(position).setLikeFlag(model.getLike() == 1);
        // The data index is converted with getHeaderOffsetPositionOf before notifying, because
        // adapter rows and list indices can differ.
        DynamicListFragment.getAdapter(clickListener.fragment).notifyItemChanged(DynamicListFragment.getHeaderOffsetPositionOf(clickListener.fragment, position));
        DynamicListFragment.dismissLoadingDialogOf(clickListener.fragment);
    }

    @Override
    public void onFail(String errno, String error) {
        ApiHelper.showError(errno, error);
        DynamicListFragment.dismissLoadingDialogOf(clickListener.fragment);
    }
}
