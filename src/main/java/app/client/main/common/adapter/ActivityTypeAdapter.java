/*
 * Feeds the square's type filter. Each row inflates item_city and shows a type's name, coloured
 * maincolor when checked and black otherwise. A tap on the row calls listener.onClick with its
 * position. Both types and listener must be non-null, since they are used without checks.
 */
package app.client.main.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvavio.social.R;
import com.welvavio.social.square.model.ActivityTypeModel;

import java.util.List;

/**
 * The activity types of the square's type filter, one text row each; the checked type is in the
 * main colour, and a tap reports the row.
 */
public class ActivityTypeAdapter extends BaseAdapter {

    public Context context;
    public List<ActivityTypeModel> types;
    public OnItemClickListener listener;

    public ActivityTypeAdapter(Context context, List<ActivityTypeModel> types, OnItemClickListener listener) {
        this.context = context;
        this.types = types;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int i) {
        return types.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the recycled view is ignored.
        View v = LayoutInflater.from(context).inflate(R.layout.item_city, viewGroup, false);
        TextView textView = (TextView) v.findViewById(R.id.city_name);
        textView.setText(types.get(i).getTypeName());
        textView.setTextColor(context.getResources().getColor(types.get(i).isChecked() ? R.color.maincolor : R.color.black));
        // i is captured from this call, so the tap reports the position the row was built for.
        v.setOnClickListener(clicked -> listener.onClick(i));
        return v;
    }

    public interface OnItemClickListener {

        void onClick(int position);
    }
}
