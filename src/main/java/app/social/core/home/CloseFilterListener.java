/*
 * Dismisses the filter popup without touching the query, so the query keeps its previous values.
 */
package app.social.core.home;

import android.view.View;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeFragment;

/**
 * The shaded area under the filter closes it.
 */
public class CloseFilterListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public CloseFilterListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The click is reported to the instrumentation agent before the popup closes.
        VdsAgent.onClick(this, view);
        fragment.filterPopup.dismiss();
    }
}
