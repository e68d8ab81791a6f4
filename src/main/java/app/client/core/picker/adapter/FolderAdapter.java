/*
 * Feeds the picker's folder list. Row 0 is the "all" row, which has no folder and shows the sum of
 * all image counts. Row n shows folders[n-1]. Every row is a fresh padded TextView marked selected
 * when its position equals selectIndex. selectIndex starts at 0, so the "all" row is selected
 * first.
 */
package app.client.core.picker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.image.model.ImageFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's folder list: "all" first (position 0), then one row per folder with its name and
 * image count. The selected row is remembered.
 */
public class FolderAdapter extends BaseAdapter {
    public Context context;
    public List<ImageFolder> folders = new ArrayList<>();
    public int selectIndex;

    public FolderAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ImageFolder> folders) {
        // Null becomes an empty list, so the adapter still shows the "all" row. A non-null list is
        // kept as given.
        this.folders = folders == null ? new ArrayList<ImageFolder>() : folders;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // The list is redrawn only when the index actually changes.
        if (this.selectIndex != selectIndex) {
            this.selectIndex = selectIndex;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return folders.size() + 1;
    }

    @Override
    public ImageFolder getItem(int position) {
        // Position 0 returns null, so callers must treat it as "all".
        return position == 0 ? null : folders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = new TextView(context);
        // 12 dp of padding. At density 2.0 that is 24 px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        if (position == 0) {
            int total = 0;
            for (ImageFolder folder : folders) {
                // Folders with null images count as 0. Folders of 3 and 5 images show "全部 (8)".
                total += folder.images == null ? 0 : folder.images.size();
            }
            row.setText("全部 (" + total + ")");
        } else {
            ImageFolder folder = getItem(position);
            row.setText(folder.label + " (" + (folder.images == null ? 0 : folder.images.size()) + ")");
        }
        row.setSelected(position == selectIndex);
        return row;
    }
}
