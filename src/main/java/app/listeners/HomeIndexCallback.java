/*
 * Handles the home index result for HomeTabFragment and drives the popups and lists on the home
 * tab. A null result stops at once. Otherwise the callback first saves the VIP entry state and
 * reloads the switch config. If user info is present, it then passes on the audit popups, the
 * upgrade decision, the provinces, the registration reward, a user recommendation and the label
 * step, in that order.
 */
package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.IndexDataDto;
import com.welvavio.social.home.HomeTabFragment;

import app.net.callback.ApiRequests;
import app.util.PrefKeys;
import app.util.UserPrefs;

public class HomeIndexCallback implements ApiRequests.ResultCallback {
    public final HomeTabFragment fragment;

    public HomeIndexCallback(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        JLog.d("女神认证 ---- " + new Gson().toJson(result));
        IndexDataDto indexDataDto = (IndexDataDto) result;
        if (indexDataDto == null) {
            return;
        }
        // the welfare entry shows where the home index opens it: the switches are read again with it (HomeConfigCallback)
        UserPrefs.peekInstance().putInt(PrefKeys.VIP_ENTRY_STATE, indexDataDto.isOpenEntryFlag() ? 1 : 0);
        fragment.loadSwitchConfig();
        // User info is required; if it is missing, no dialog is shown.
        if (indexDataDto.getUserInfo() == null) {
            return;
        }
        fragment.showAuditResult(indexDataDto.isExamineSuccPopupFlag(),
                indexDataDto.isExamineFailPopupFlag(),
                indexDataDto.isGoddessExamineFailPopupFlag(),
                indexDataDto.getUserInfo().getAuditStatus());

        // Passes false when the update info or its upgrade field is null, or when upgrade equals
        // "0"; any other value, such as "1", passes true. Both calls pass the same update info,
        // which may be null.
        if (indexDataDto.getUpdateInfo() == null ||
                indexDataDto.getUpdateInfo().upgrade == null ||
                indexDataDto.getUpdateInfo().upgrade.equals("0")) {
            fragment.showUpgradeDialog(false, indexDataDto.getUpdateInfo());
        } else {
            fragment.showUpgradeDialog(true, indexDataDto.getUpdateInfo());
        }
        fragment.showProvinces(indexDataDto.getProvinceList());

        fragment.showRegReward(indexDataDto.getMarketingPopup());
        fragment.showUserRecommend(indexDataDto.getUserRecomPopup());
        // When labels are not set yet, the fragment gets the label list; otherwise
        // enqueueLabelDialog is called with false.
        if (!indexDataDto.isUserLabelSetStatus()) {
            fragment.setLabels(indexDataDto.getUserLabelInfoList());
        } else {
            fragment.enqueueLabelDialog(false);
        }
    }

    /**
     * Failures are ignored, so the stored VIP entry state and the home popups stay unchanged.
     */
    @Override
    public void onFail(String type, String error) {

    }
}
