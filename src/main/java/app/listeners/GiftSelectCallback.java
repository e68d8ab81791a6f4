/*
 * Records a gift chosen in the publish screen's grid. It stores the gift as selectedGift and sets
 * the activity's selection index to the gift's last position in the activity's gift list, matched
 * by equals, using 0 when the gift is not found. It then refreshes the adapter and logs action
 * 1076 with the current dynamic's code when one is set.
 */
package app.listeners;

import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.gift.send.GiftAdapter;
import app.net.callback.ApiRequests;
import app.util.PrefKeys;

import java.util.List;

public class GiftSelectCallback implements GiftAdapter.OnGiftSelectedListener {
    public final PublishDateActivity activity;

    public GiftSelectCallback(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGiftSelected(GiftInfoRespDto gift, List<GiftInfoRespDto> giftInfoList) {
        activity.selectedGift = gift; // 记录选中的礼物
        int indexByName = PublishDateActivity.getGiftList(activity).lastIndexOf(gift);
        PublishDateActivity.setSelectNum(activity, indexByName);
        if (PublishDateActivity.getSelectNum(activity) == -1) {
            PublishDateActivity.setSelectNum(activity, 0);
        }
        PublishDateActivity.getGiftAdapter(activity).notifyDataSetChanged();
        if (PrefKeys.CURRENT_DYNAMIC != null) {
            ApiRequests.getInstance().logAction("1076", PrefKeys.CURRENT_DYNAMIC.getDynamicCode());
        }
    }
}
