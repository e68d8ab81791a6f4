package lib.app.core.square;

import com.welvavio.social.im.gift.dialog.DaShangGiftBottomDialog;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.square.ItemChildClickListener;

import java.util.List;

import app.net.callback.ApiHelper;

/**
 * The gift list for a reward on a post in the older square list: opens the reward panel for that post.
 */
public class RewardCallback implements ApiHelper.ResultCallback {
    public final ItemChildClickListener listener;
    public final int position;

    public RewardCallback(ItemChildClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object object) {
        new DaShangGiftBottomDialog(listener.fragment.getActivity(), listener.fragment.dynamicList.get(position).getDynamicCode(),
                (List<GiftInfoRespDto>) object).show();
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        ApiHelper.showError(errorCode, errorMessage);
    }
}
