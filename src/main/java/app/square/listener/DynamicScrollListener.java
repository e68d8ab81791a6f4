/*
 * Fling listener for the dynamic list that returns false for every fling, so RecyclerView goes on
 * with its normal fling handling.
 */
package app.square.listener;

import android.support.v7.widget.RecyclerView;

import com.welvavio.social.square.DynamicListFragment;

public class DynamicScrollListener extends RecyclerView.OnFlingListener {
    //外部引用 DynamicListFragment
    public final DynamicListFragment fragment;

    public DynamicScrollListener(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }
}
