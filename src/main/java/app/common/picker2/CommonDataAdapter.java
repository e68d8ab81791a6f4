/*
 * Backs a single-choice list in which each row shows a model's label, a check mark when the
 * default flag is "Y", and a divider under every row but the last. getView builds each row and
 * wires a click on the row layout that reports the row's position to the OnDeleteListener, if one
 * was given. The adapter keeps the caller's list object itself, so a caller that changes that list
 * and then notifies the adapter changes the rows.
 */
package app.common.picker2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.welvavio.social.message.model.CommonDataModel;
import com.welvavio.social.utils.SingleClick;

import java.util.List;

public class CommonDataAdapter extends BaseAdapter {
    public Context context;
    public OnDeleteListener itemListener;
    /**
     * The caller's list, read directly by getCount, getItem and getView, so it must not be null.
     */
    public List<CommonDataModel> items;

    public CommonDataAdapter(Context context, List<CommonDataModel> commonDataModelList, OnDeleteListener itemDeleteListener) {
        this.items = commonDataModelList;
        this.context = context;
        this.itemListener = itemDeleteListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when items before it are removed or
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call instead of reusing convertView; passing parent with
        // attach set to false gives the row the parent's layout params and leaves adding the view
        // to the list.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_setting_choice, parent, false);
        TextView tvItem = convertView.findViewById(R.id.tv_item);
        View line = convertView.findViewById(R.id.line);
        ImageView ivChecked = convertView.findViewById(R.id.iv_checked);

        // Only the exact string "Y" shows the check mark; "N", "y" or any other value hides it.
        if (items.get(position).getIsDefault().equals("Y")) {
            ivChecked.setVisibility(View.VISIBLE);
        } else {
            ivChecked.setVisibility(View.GONE);
        }
        tvItem.setText(items.get(position).getDictLabel());

        // The divider is hidden only under the last row: with 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == items.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        convertView.findViewById(R.id.layout_setting_choice).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // position is the final parameter captured when the row was built, so the listener
                // gets the index at bind time; with no listener the click does nothing.
                if (itemListener != null) {
                    itemListener.onItemDelete(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Gets the index of the clicked row; the adapter itself removes nothing from its list.
     */
    public interface OnDeleteListener {
        void onItemDelete(int position);
    }

}
