/*
 * Handles a tap in the fragment's province list: highlights the province, logs its code (1009 when
 * the pager shows page 1, else 1003) and updates the city list to match.
 */
package app.listeners;

import com.welvavio.social.home.HomeTabFragment;

import app.base.presenter.ProfilePresenterImpl;
import app.net.callback.ApiRequests;
import app.ui.adapter.ProvinceAdapter;

public class HomeTabProvinceSelectListener implements ProvinceAdapter.OnProvinceSelectedListener {
    public final HomeTabFragment fragment;

    public HomeTabProvinceSelectListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position) {
        fragment.provinceAdapter.setSelectedPosition(position);
        // City selection resets to the first entry for any new province; the position-0 branch
        // overrides this with -1, no selection.
        fragment.cityAdapter.setSelectedPosition(0);
        fragment.provinceAdapter.notifyDataSetChanged();
        // Position 0 clears the cities instead of loading them, and reads provinceList.get(0)
        // unchecked, so the list must not be empty here.
        if (position == 0) {
            fragment.cityAdapter.setSelectedPosition(-1);
            fragment.cityList.clear();
            fragment.cityAdapter.notifyDataSetChanged();
            ApiRequests.getInstance().logAction(fragment.mViewPager.getCurrentItem() == 1 ? "1009" : "1003", fragment.provinceList.get(position).getProvinceCode());
        } else if (position < fragment.provinceList.size()) {
            ApiRequests.getInstance().logAction(fragment.mViewPager.getCurrentItem() == 1 ? "1009" : "1003", fragment.provinceList.get(position).getProvinceCode());
            fragment.presenter.loadCities(
                    fragment.provinceList.get(position).getProvinceCode(),
                    fragment.provinceList.get(position).getProvinceName(), 0);
        }
    }

}
