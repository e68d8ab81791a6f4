/*
 * Fling listener that declines every fling by returning false, so the RecyclerView scrolls it in
 * its default way; the stored fragment is not used here.
 */
package lib.app.core.square;

import android.support.v7.widget.RecyclerView;

import com.welvavio.social.square.DynamicFragment;

/**
 * Leaves flings to the list itself.
 */
public class DynamicFlingListener extends RecyclerView.OnFlingListener {
    public final DynamicFragment fragment;

    public DynamicFlingListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }
}
