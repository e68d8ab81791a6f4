/*
 * Moves the city filter's highlight to the tapped row; the choice is read into the query only when
 * the filter is applied.
 */
package app.social.core.home;

import app.ui.adapter.CityAdapter;
import com.welvavio.social.home.HomeFragment;

/**
 * Picks a city in the filter.
 */
public class CityItemListener implements CityAdapter.OnCitySelectedListener {
    public final HomeFragment fragment;

    public CityItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position) {
        fragment.cityAdapter.setSelectedPosition(position);
        fragment.cityAdapter.notifyDataSetChanged();
    }
}
