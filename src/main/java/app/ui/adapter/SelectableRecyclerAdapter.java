/*
 * Holds a selection listener that is reachable through the static getListener, but reports zero
 * items, so a RecyclerView using it shows no rows.
 */
package app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class SelectableRecyclerAdapter extends RecyclerView.Adapter {

    public OnItemSelectedListener listener;

    public static OnItemSelectedListener getListener(SelectableRecyclerAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // With zero items, RecyclerView never asks for or binds a holder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    public interface OnItemSelectedListener {

        void onSelected(int position);
    }
}
