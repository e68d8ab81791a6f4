/*
 * Marks the male row as the sex filter's choice; the list reloads only when the filter is applied.
 */
package app.social.core.home;

import android.view.View;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeFragment;

/**
 * Selects the male row of the filter.
 */
public class SexMaleListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public SexMaleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // On apply, a visible male check icon sets sex to 1.
        fragment.setSexSelected(true);
    }
}
