/*
 * Copies the home filter popup's choices into the shared static query request and reloads the
 * current tab. Each choice is read from which check mark is visible, not from stored state, so the
 * check views must match the user's taps. It does nothing when no query request exists, and it
 * closes the city popup after starting the refresh.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeTabFragment;

public class HomeTabFilterConfirmListener implements View.OnClickListener {
    
    public final HomeTabFragment fragment;
    
    public HomeTabFilterConfirmListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (HomeTabFragment.queryRequest == null) return;
        // A visible male check gives sex 1, otherwise 2. A visible all-members check gives member
        // status 0, otherwise 1.
        HomeTabFragment.queryRequest.setSex(fragment.ivMaleCheck.getVisibility() == View.VISIBLE ? 1 : 2);
        HomeTabFragment.queryRequest.setMemberStatus(fragment.ivMemberAllCheck.getVisibility() == View.VISIBLE ? 0 : 1);

        int index = 2;
        // Example: if only the second online check is visible, the index is 1. If none of the
        // first three are visible, index 3 picks the fourth option.
        if (fragment.ivOnlineFirstCheck.getVisibility() == View.VISIBLE) {
            index = 0;
        } else if (fragment.ivOnlineSecondCheck.getVisibility() == View.VISIBLE) {
            index = 1;
        } else if (fragment.ivOnlineThirdCheck.getVisibility() == View.VISIBLE) {
            index = 2;
        } else {
            index = 3;
        }
        // Falls back to the selected index when the status value is not numeric
        try {
            String value = fragment.onlineStatusList.get(index).getValue();
            HomeTabFragment.queryRequest.setOnlineStatus(Integer.parseInt(value));
        } catch (Exception ignored) {
            HomeTabFragment.queryRequest.setOnlineStatus(index);
        }

        HomeTabFragment.queryRequest.setProvinceIndex(fragment.provinceAdapter.getSelectedPosition());
        // Province position 0 clears the city, setting an empty name and index -1. Otherwise the
        // city name is set only when the city position lies within cityList.
        if (fragment.provinceAdapter.getSelectedPosition() == 0) {
            HomeTabFragment.queryRequest.setCityName("");
            HomeTabFragment.queryRequest.setCityIndex(-1);
        } else {
            HomeTabFragment.queryRequest.setCityIndex(fragment.cityAdapter.getSelectedPosition());
            if (fragment.cityList.size() > 0 && fragment.cityAdapter.getSelectedPosition() < fragment.cityList.size()) {
                HomeTabFragment.queryRequest.setCityName(fragment.cityList.get(fragment.cityAdapter.getSelectedPosition()).getCityName());
            }
        }

        fragment.refreshCurrentTab();
        fragment.cityPopup.dismiss();
    }
}
