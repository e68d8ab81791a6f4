/*
 * Marks the tapped city in the fragment's city adapter, redraws it and logs the city name, with
 * code 1009 when the pager shows page 1, else 1003.
 */
package app.listeners;

import com.welvavio.social.home.HomeTabFragment;

import app.net.callback.ApiRequests;
import app.ui.adapter.CityAdapter;

public class HomeTabCitySelectListener implements CityAdapter.OnCitySelectedListener {
    public final HomeTabFragment fragment;

    public HomeTabCitySelectListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position) {
        fragment.cityAdapter.setSelectedPosition(position);
        fragment.cityAdapter.notifyDataSetChanged();
        // The bound check skips only the log, so a position past cityList still moves the
        // highlight.
        if (position < fragment.cityList.size()) {
            ApiRequests.getInstance().logAction(fragment.mViewPager.getCurrentItem() == 1 ? "1009" : "1003", fragment.cityList.get(position).getCityName());
        }
    }

}
