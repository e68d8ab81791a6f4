package app.client.main.square;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.square.SquareNewFragment;

/**
 * Near the end of the list: load the next page.
 */
public class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final SquareNewFragment fragment;

    public LoadMoreListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        SquareNewFragment.loadSquares(fragment, false);
    }
}
