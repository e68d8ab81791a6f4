package lib.app.core.square;

import com.welvavio.social.square.ItemChildClickListener;

import app.net.callback.ApiHelper;

/**
 * The reply to a reward for a post in the older square list.
 */
public class RewardCallback implements ApiHelper.ResultCallback {
    public final ItemChildClickListener listener;
    public final int position;

    public RewardCallback(ItemChildClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        listener.fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        ApiHelper.showError(errorCode, errorMessage);
    }
}
