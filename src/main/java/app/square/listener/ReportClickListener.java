/*
 * Click handler for the report entry in DynamicDetailActivity's more-menu popup. It closes the
 * popup and opens ReportActivity for the user id of the loaded detail.
 */
package app.square.listener;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.ReportActivity;
import com.welvavio.social.square.DynamicDetailActivity;

public class ReportClickListener implements View.OnClickListener {
    private final DynamicDetailActivity activity;

    public ReportClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        DynamicDetailActivity.getMoreMenuPopup(activity).dismiss();
        Intent reportIntent = new Intent(DynamicDetailActivity.getActivityContext(activity), ReportActivity.class);
        // The detail must already be loaded; a null detail throws here, after the popup has
        // already closed.
        reportIntent.putExtra("user_id", (DynamicDetailActivity.getDetail(activity)).getUserId());
        reportIntent.putExtra("type", 4);
        activity.startActivity(reportIntent);
    }
}
