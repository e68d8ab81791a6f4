/*
 * Builds the user query from the filter rows. Sex, member status, online status, province and city
 * come from which check icons show and which adapter rows are selected. It then reloads from the
 * first page and closes the popup.
 */
package app.social.core.home;

import android.view.View;
import android.widget.ImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeFragment;

/**
 * Applies the rows chosen in the filter to the query and reloads the list from page 1.
 */
public class ResetFilterListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ResetFilterListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The selected rows are the ones whose check icon shows.
        fragment.queryRequest.setSex(fragment.sexMaleIcon.getVisibility() == View.VISIBLE ? 1 : 2);
        // Member status is 1 when the VIP icon shows and 0 otherwise; sex above is 1 for male and
        // 2 otherwise.
        fragment.queryRequest.setMemberStatus(fragment.memberVipIcon.getVisibility() == View.VISIBLE ? 1 : 0);
        ImageView[] icons = {fragment.onlineStatus0Icon, fragment.onlineStatus1Icon, fragment.onlineStatus2Icon, fragment.onlineStatus3Icon};
        // Only the first min(4, list size) rows are checked, and if several icons show, the last
        // one wins. The stored value must parse as an integer, or parseInt throws.
        for (int i = 0; i < icons.length && i < fragment.onlineStatuses.size(); i++) {
            if (icons[i].getVisibility() == View.VISIBLE) {
                fragment.queryRequest.setOnlineStatus(Integer.parseInt(fragment.onlineStatuses.get(i).getValue()));
            }
        }
        fragment.queryRequest.setProvinceIndex(fragment.provinceAdapter.getSelectedPosition());
        fragment.queryRequest.setCityIndex(fragment.cityAdapter.getSelectedPosition());
        // Province 0 is the whole country: no city filter.
        boolean city = fragment.provinceAdapter.getSelectedPosition() != 0 && fragment.cityAdapter.getSelectedPosition() >= 0
                && fragment.cityAdapter.getSelectedPosition() < fragment.cities.size();
        // Example: province 3 and city 2 with five cities sends the name of cities[2]; province 0
        // or city -1 sends an empty name.
        fragment.queryRequest.setCityName(city ? fragment.cities.get(fragment.cityAdapter.getSelectedPosition()).getCityName() : "");
        fragment.loadUsers(true);
        fragment.filterPopup.dismiss();
    }
}
