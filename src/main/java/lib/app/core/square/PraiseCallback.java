/*
 * Server reply to a like on one row: success copies the returned count and state onto that row's
 * DynamicVO, redraws the row and closes the loading indicator, while failure closes the indicator
 * and shows the error.
 */
package lib.app.core.square;

import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.square.DynamicFragment;
import com.welvavio.social.square.ItemChildClickListener;
import com.welvavio.social.square.model.LikeModel;

import app.net.callback.ApiHelper;

/**
 * The reply to a like in the older square list: the server's count and state go on the row.
 */
public class PraiseCallback implements ApiHelper.ResultCallback {
    public final ItemChildClickListener listener;
    public final int position;

    public PraiseCallback(ItemChildClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        LikeModel model = (LikeModel) object;
        DynamicVO dynamic = listener.fragment.dynamicList.get(position);
        dynamic.setLikeCount(model.getCount());
        // Only a like value of 1 stores true; any other value, such as 0, stores false.
        dynamic.setLikeFlag(model.getLike() == 1);
        // offsetByHeader turns the dynamicList index into the adapter position that is redrawn.
        listener.fragment.adapter.notifyItemChanged(DynamicFragment.offsetByHeader(listener.fragment, position));
        DynamicFragment.dismissLoading(listener.fragment);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        DynamicFragment.dismissLoading(listener.fragment);
        ApiHelper.showError(errorCode, errorMessage);
    }
}
