package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeVipListActivity;

/**
 * Close button handler. The click is passed to VdsAgent for GrowingIO tracking first, then the VIP
 * list activity finishes.
 */
public class HomeVipCloseListener implements  View.OnClickListener{

    public final HomeVipListActivity activity;

    public HomeVipCloseListener(HomeVipListActivity activity) {
        this.activity = activity;
    }
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.finish();
    }
}
