package app.client.main.square;

import android.view.View;

import com.welvavio.social.square.SquareNewFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull to refresh: allowed once the list is at its top, and reloads page 1 with the banners.
 */
public class SquarePtrHandler implements PtrHandler {
    public final SquareNewFragment fragment;

    public SquarePtrHandler(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.mRecyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        SquareNewFragment.loadSquares(fragment, true);
    }
}
