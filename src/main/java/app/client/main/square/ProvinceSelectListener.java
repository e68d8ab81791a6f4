/*
 * Handles a province tap in the city filter. It highlights the province in the province adapter,
 * then asks the fragment's presenter for that province's cities, which come back through
 * showCities.
 */
package app.client.main.square;

import com.welvavio.social.bean.ProvinceVO;
import com.welvavio.social.square.SquareNewFragment;

import app.ui.adapter.ProvinceAdapter;

/**
 * A province picked in the city filter: mark it and load its cities.
 */
public class ProvinceSelectListener implements ProvinceAdapter.OnProvinceSelectedListener {
    public final SquareNewFragment fragment;

    public ProvinceSelectListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position) {
        ProvinceAdapter adapter = SquareNewFragment.getProvinceAdapter(fragment);
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        // position indexes the fragment's province list, so the adapter and the list must stay in
        // the same order.
        ProvinceVO province = (ProvinceVO) SquareNewFragment.getProvinces(fragment).get(position);
        ((DynamicPresenter) SquareNewFragment.getPresenter(fragment)).requestCities(province.getProvinceCode(), province.getProvinceName());
    }
}
