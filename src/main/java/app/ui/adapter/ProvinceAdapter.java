/*
 * Backs a province list in which each row shows a province name. The row at selectedPosition gets
 * the highlight text color and a different background color. A tap on a row's content area goes
 * through ProvinceItemClickListener, which reports the row index to the OnProvinceSelectedListener
 * from the constructor. The adapter only draws the highlight; moving it is done through
 * setSelectedPosition.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.welvavio.social.bean.ProvinceVO;

import java.util.List;

public class ProvinceAdapter extends BaseAdapter {

    public List<ProvinceVO> provinces;
    public Context context;
    /**
     * Defaults to 0, so the first province is highlighted before any selection is made.
     */
    public int selectedPosition;
    public OnProvinceSelectedListener listener;

    public ProvinceAdapter(Context context, List<ProvinceVO> provinces, OnProvinceSelectedListener listener) {
        this.provinces = provinces;
        this.context = context;
        this.listener = listener;
    }

    /**
     * ProvinceItemClickListener reads the listener through this when a row is tapped, not when the
     * row is built.
     */
    public static OnProvinceSelectedListener getListener(ProvinceAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getCount() {
        return provinces.size();
    }

    @Override
    public Object getItem(int i) {
        return provinces.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_province, viewGroup, false);
        TextView textView = (TextView) v.findViewById(R.id.province_name);
        textView.setText(provinces.get(i).getProvinceName());

        LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll_content);

        if (i == selectedPosition ) {
            textView.setTextColor(context.getResources().getColor(R.color.bg_F69400));
            ll.setBackgroundColor(context.getResources().getColor(R.color.text_fff));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.bg_dae6ff));
            ll.setBackgroundColor(context.getResources().getColor(R.color.bg_1B1B1B));
        }

        // Each row's listener holds the index i that the row was built for.
        v.findViewById(R.id.ll_content).setOnClickListener(new ProvinceItemClickListener(this, i));

        return v;
    }

    /**
     * Only stores the index; rows show the new highlight once the list redraws them.
     */
    public void setSelectedPosition(int i) {
        selectedPosition = i;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public interface OnProvinceSelectedListener {

        void onSelected(int position);
    }
}
