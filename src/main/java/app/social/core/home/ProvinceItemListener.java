/*
 * Moves the province highlight and resets the city choice. For position 0 it empties the city
 * list; for any other position it asks the presenter for the picked province's cities.
 */
package app.social.core.home;

import app.ui.adapter.ProvinceAdapter;
import com.welvavio.social.home.HomeFragment;

/**
 * Picks a province in the filter and loads its cities.
 */
public class ProvinceItemListener implements ProvinceAdapter.OnProvinceSelectedListener {
    public final HomeFragment fragment;

    public ProvinceItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position) {
        fragment.provinceAdapter.setSelectedPosition(position);
        // City 0 becomes the default for a newly picked province.
        fragment.cityAdapter.setSelectedPosition(0);
        fragment.provinceAdapter.notifyDataSetChanged();
        // Position 0 (the whole country) has no cities.
        if (position == 0) {
            fragment.cityAdapter.setSelectedPosition(-1);
            fragment.cities.clear();
            fragment.cityAdapter.notifyDataSetChanged();
        } else if (position < fragment.provinces.size()) {
            fragment.presenter.loadCities(fragment.provinces.get(position).getProvinceCode(),
                    fragment.provinces.get(position).getProvinceName(), 0);
        }
    }
}
