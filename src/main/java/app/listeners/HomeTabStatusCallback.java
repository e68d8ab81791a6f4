/*
 * Receives the online status request result for the home tab. A failure only dismisses the
 * fragment's loading dialog, while a success replaces the fragment's online status list and
 * reapplies its filter.
 */
package app.listeners;

import com.welvavio.social.bean.GetOnlineStatusResponse;
import com.welvavio.social.home.HomeTabFragment;

import app.net.callback.ApiRequests;

public class HomeTabStatusCallback implements ApiRequests.ResultCallback {
    public final HomeTabFragment fragment;

    public HomeTabStatusCallback(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    @Override
    public void onFail(String str, String str2) {
        this.fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(Object obj) {
        GetOnlineStatusResponse.GetOnlineStatus getOnlineStatus = (GetOnlineStatusResponse.GetOnlineStatus) obj;
        // The list is cleared and refilled in place rather than reassigned, so anything holding it
        // sees the new entries; a null result leaves the old list and filter untouched.
        if (getOnlineStatus != null) {
            this.fragment.onlineStatusList.clear();
            this.fragment.onlineStatusList.addAll(getOnlineStatus.getList());
            this.fragment.applyFilter();
        }
    }
}
