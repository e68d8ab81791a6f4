/*
 * Base RecyclerView adapter whose subclasses report item taps through the public listener, with
 * the position and its ListItem.
 */
package app.dialog;

import android.support.v7.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int pos, ListItem item);
    }
}
