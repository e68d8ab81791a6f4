/*
 * Backs a city list in which each row shows one city's name. The row at selectedPosition is drawn
 * in the highlight color. A tap on a row's content area goes through CityItemClickListener, which
 * passes that row's index to the OnCitySelectedListener given to the constructor. The adapter only
 * draws the highlight; moving it is done through setSelectedPosition.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvavio.social.R;
import com.welvavio.social.bean.CityVO;

import java.util.List;

/**
 * 城市选择适配器
 */
public class CityAdapter extends BaseAdapter {

    public List<CityVO> cities;
    public Context context;
    /**
     * -1 matches no row index, so no city is highlighted until a position is set.
     */
    public int selectedPosition = -1;
    public OnCitySelectedListener listener;

    public CityAdapter(Context context, List<CityVO> cities, OnCitySelectedListener listener) {
        this.cities = cities;
        this.context = context;
        this.listener = listener;
    }

    /**
     * CityItemClickListener reads the listener through this at tap time, so a listener replaced
     * after the rows were built is still the one called.
     */
    public static OnCitySelectedListener getListener(CityAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int i) {
        return cities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_city, viewGroup, false);
        TextView textView = (TextView) v.findViewById(R.id.city_name);
        textView.setText(cities.get(i).getCityName());

        if (i == selectedPosition) {
            textView.setTextColor(context.getResources().getColor(R.color.bg_F69400));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.bg_dae6ff));
        }

        // Each row gets its own listener, which holds the index i that the row was built for.
        v.findViewById(R.id.ll_content).setOnClickListener(new CityItemClickListener(this, i));

        return v;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows take the new colors once the list redraws them, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnCitySelectedListener {

        void onSelected(int position);
    }
}
