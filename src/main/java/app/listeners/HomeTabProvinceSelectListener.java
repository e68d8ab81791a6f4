package app.listeners;

import com.welvavio.social.home.HomeTabFragment;

import app.base.presenter.ProfilePresenterImpl;
import app.net.callback.ApiRequests;
import app.ui.adapter.ProvinceAdapter;

/**
 * Handles a province pick in the home tab filter by updating the province and city selections and
 * loading that province's cities.
 */
public class HomeTabProvinceSelectListener implements ProvinceAdapter.OnProvinceSelectedListener {
    public final HomeTabFragment fragment;

    public HomeTabProvinceSelectListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position) {
        HomeTabFragment.getProvinceAdapter(fragment).setSelectedPosition(position);
        // The city selection resets to the first entry for a newly picked province, ready for its
        // freshly loaded cities.
        HomeTabFragment.getCityAdapter(fragment).setSelectedPosition(0);
        HomeTabFragment.getProvinceAdapter(fragment).notifyDataSetChanged();
        // Position 0 empties the city list and clears the city selection; it requests no cities.
        if (position == 0) {
            HomeTabFragment.getCityAdapter(fragment).setSelectedPosition(-1);
            HomeTabFragment.getCityList(fragment).clear();
            HomeTabFragment.getCityAdapter(fragment).notifyDataSetChanged();
            ApiRequests.getInstance().logAction(HomeTabFragment.isFemaleMode(fragment) ? "1009" : "1003", HomeTabFragment.getProvinceList(fragment).get(position).getProvinceCode());
        } else if (position < HomeTabFragment.getProvinceList(fragment).size()) {
            // Only positions inside the province list log and load cities. Beyond it, just the
            // selection changes. The event code depends only on isFemaleMode.
            ApiRequests.getInstance().logAction(HomeTabFragment.isFemaleMode(fragment) ? "1009" : "1003", HomeTabFragment.getProvinceList(fragment).get(position).getProvinceCode());
            ((ProfilePresenterImpl) HomeTabFragment.getPresenter(fragment)).loadCities(
                    HomeTabFragment.getProvinceList(fragment).get(position).getProvinceCode(),
                    HomeTabFragment.getProvinceList(fragment).get(position).getProvinceName(), 0);
        }
    }

}
