/*
 * Opens the detail screen from a like/share list row. Every row opens the same dynamic, the
 * fragment's dynamic id, not one chosen by the tapped position.
 */
package app.square.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.LikeShareListFragment;

public class LikeShareItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final LikeShareListFragment fragment;

    public LikeShareItemClickListener(LikeShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent dynamicDetailIntent = new Intent(fragment.getContext(),
                DynamicDetailActivity.class);
        dynamicDetailIntent.putExtra("dynamic_id", LikeShareListFragment.getDynamicId(fragment));
        dynamicDetailIntent.putExtra("entryType", 1);
        // entryType 1 and a position of -1 are passed along. DynamicLikeCallback posts no
        // dynamic_like event when the detail's stored position is -1.
        dynamicDetailIntent.putExtra("position", -1);
        fragment.getContext().startActivity(dynamicDetailIntent);
    }
}
