/*
 * Click handler for the owner menu popup on DynamicDetailActivity. It reports the click to the
 * analytics hook, shows the delete dialog and then dismisses the popup.
 */
package app.square.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.DynamicDetailActivity;

public class DetailMenuClickListener implements View.OnClickListener {
    private final DynamicDetailActivity activity;

    public DetailMenuClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        DynamicDetailActivity.showDeleteDialog(activity);
        DynamicDetailActivity.getOwnerMenuPopup(activity).dismiss();
    }
}
