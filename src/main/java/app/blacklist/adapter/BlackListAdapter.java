/*
 * RecyclerView adapter for the black list that inflates one row per UserInfo and shows its avatar
 * and name, using the account when the name is blank. It hides the divider under the last row and
 * gives each row an AdapterClickListener. That listener reports the row's user to the
 * ItemClickListener set through setListener. setUsers swaps the backing list and redraws every
 * row.
 */
package app.blacklist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.welvavio.social.view.RoundedImageView;

import app.util.ImageLoadUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter {

    public ItemClickListener listener;
    /**
     * Starts empty. setUsers stores the caller's own list, not a copy, so later changes to that
     * list appear after the next notifyDataSetChanged.
     */
    public List<UserInfo> users = new ArrayList<>();

    /**
     * Static accessor used by AdapterClickListener. It returns null until setListener has run.
     */
    public static ItemClickListener getListener(BlackListAdapter blackListAdapter) {
        return blackListAdapter.listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_black_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final UserInfo info = users.get(position);
        ImageLoadUtils.loadImageSimple(viewHolder.avatarImage, info.getAvatar());
        if (StringUtils.isNotBlank(info.getName())) {
            viewHolder.nameText.setText(info.getName());
        } else {
            viewHolder.nameText.setText(info.getAccount());
        }
        // A new listener is attached on every bind, so a recycled row always reports the user it
        // currently shows.
        viewHolder.rootText.setOnClickListener(new AdapterClickListener(this, info));
        // Example: with 3 users, position 2 is last and hides its divider, while positions 0 and 1
        // show theirs. The else branch restores a divider that a recycled row may have hidden.
        if (position == users.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, for example after setUsers(null).
        return users == null ? 0 : users.size();
    }

    public void setListener(ItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    public void setUsers(List<UserInfo> infos) {
        users = infos;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView rootText;
        public TextView nameText;
        public RoundedImageView avatarImage;
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            rootText = itemView.findViewById(R.id.root_item_adapter_black_list);
            nameText = itemView.findViewById(R.id.tv_name_item_adapter_black_list);
            avatarImage = itemView.findViewById(R.id.iv_avatar_item_adapter_black_list);
            divider = itemView.findViewById(R.id.view_line);
        }
    }

    public interface ItemClickListener {

        void onItemClick(UserInfo info);
    }
}
