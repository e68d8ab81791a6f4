/*
 * Takes the home index data and feeds each part to the fragment in turn: audit result, upgrade,
 * provinces, register reward, recommendation popup, then labels. Failures are ignored.
 */
package app.social.core.home;

import app.net.callback.ApiHelper;
import com.welvavio.social.bean.IndexDataDto;
import com.welvavio.social.home.HomeFragment;

/**
 * Queues the start-up dialogs from the home index data.
 */
public class DynamicsCallback implements ApiHelper.ResultCallback {
    public final HomeFragment fragment;

    public DynamicsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        IndexDataDto index = (IndexDataDto) object;
        // Without user info nothing is queued, not even the upgrade.
        if (index == null || index.getUserInfo() == null) {
            return;
        }
        fragment.enqueueAuditDialog(index.isExamineSuccPopupFlag(), index.isExamineFailPopupFlag(),
                index.getUserInfo().getAuditStatus());
        // An upgrade is offered only when the update info and its flag exist and the flag is not
        // "0"; "1" gives true, while "0" or null give false.
        fragment.enqueueUpgrade(index.getUpdateInfo() != null && index.getUpdateInfo().upgrade != null && !index.getUpdateInfo().upgrade.equals("0"),
                index.getUpdateInfo());
        fragment.showProvinces(index.getProvinceList());
        fragment.enqueueRegisterReward(index.getMarketingPopup());
        fragment.enqueueRecomPopup(index.getUserRecomPopup());
        // Labels not yet set are loaded for picking; otherwise showLabelDialog gets false.
        if (!index.isUserLabelSetStatus()) {
            fragment.setLabels(index.getUserLabelInfoList());
        } else {
            fragment.showLabelDialog(false);
        }
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
    }
}
