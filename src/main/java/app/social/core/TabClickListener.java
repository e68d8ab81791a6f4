package app.social.core;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.Main2Activity;

/**
 * Bottom tab click of the older main screen: selects the tab at its position.
 */
public class TabClickListener implements View.OnClickListener {
    public final Main2Activity activity;
    public final int position;

    public TabClickListener(Main2Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.selectTab(position);
    }
}
