package lib.app.core.square;

import android.support.design.widget.AppBarLayout;

import com.welvavio.social.square.DynamicFragment;

/**
 * Pull to refresh works only while the head above the list is fully open.
 */
public class DynamicAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final DynamicFragment fragment;

    public DynamicAppBarListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        fragment.ptrFrameLayout.setEnabled(verticalOffset >= 0);
    }
}
