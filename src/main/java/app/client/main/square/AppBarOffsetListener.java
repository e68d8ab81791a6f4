package app.client.main.square;

import android.support.design.widget.AppBarLayout;

import com.welvavio.social.square.SquareNewFragment;

/**
 * Pull to refresh works only while the head above the list is fully open.
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final SquareNewFragment fragment;

    public AppBarOffsetListener(SquareNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        fragment.ptrFrameLayout.setEnabled(verticalOffset >= 0);
    }
}
