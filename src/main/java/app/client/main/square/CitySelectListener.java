/*
 * Applies a city choice from the popup. It marks the row in the city adapter, writes the city name
 * into the fragment's shared query request and its label, closes the popup and starts a refresh.
 */
package app.client.main.square;

import com.welvavio.social.bean.CityVO;
import com.welvavio.social.square.SquareNewFragment;

import app.ui.adapter.CityAdapter;

/**
 * A city picked in the city filter: it goes into the shared request and the list reloads.
 */
public class CitySelectListener implements CityAdapter.OnCitySelectedListener {
    public final SquareNewFragment fragment;

    public CitySelectListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position) {
        CityAdapter adapter = SquareNewFragment.getCityAdapter(fragment);
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        CityVO city = (CityVO) SquareNewFragment.getCities(fragment).get(position);
        // The request is updated before the autoRefresh call below, so the reload that autoRefresh
        // starts queries with the new city.
        SquareNewFragment.getRequest(fragment).setCityName(city.getCityName());
        fragment.cityTv.setText(city.getCityName());
        SquareNewFragment.getCityPopup(fragment).dismiss();
        fragment.ptrFrameLayout.autoRefresh();
    }
}
