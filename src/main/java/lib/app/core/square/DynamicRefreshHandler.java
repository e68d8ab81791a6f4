/*
 * Pull-to-refresh handler for the list fragment: a pull may start only while the fragment's
 * RecyclerView cannot scroll further up, and a started refresh calls loadPage(true).
 */
package lib.app.core.square;

import android.view.View;

import com.welvavio.social.square.DynamicFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull to refresh: allowed once the list is at its top, and reloads page 1.
 */
public class DynamicRefreshHandler implements PtrHandler {
    public final DynamicFragment fragment;

    public DynamicRefreshHandler(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests the fragment's list, not the content view the frame passes in, so the list's own
        // scroll position decides.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.mRecyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.loadPage(true);
    }
}
