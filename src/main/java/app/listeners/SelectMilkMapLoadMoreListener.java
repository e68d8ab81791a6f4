/*
 * Load-more handler for the map search results.
 */
package app.listeners;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.home.SelectMilkMapActivity;

public class SelectMilkMapLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final SelectMilkMapActivity activity;

    public SelectMilkMapLoadMoreListener(SelectMilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced first, so searchByPage fetches the following page, for
        // example page 2 after page 1.
        SelectMilkMapActivity.incrementPageNum(activity);
        activity.searchByPage();
    }
}
