package lib.app.core.square;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.square.DynamicFragment;

/**
 * Near the end of the list: load the next page.
 */
public class DynamicLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final DynamicFragment fragment;

    public DynamicLoadMoreListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadPage(false);
    }
}
