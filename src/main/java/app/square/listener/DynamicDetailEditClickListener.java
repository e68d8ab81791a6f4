/*
 * For the owner of the dynamic, tapping the edit area hides the soft keyboard. For anyone else the
 * click does nothing beyond the analytics report.
 */
package app.square.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.DynamicDetailActivity;

import app.util.AppUtils;

public class DynamicDetailEditClickListener implements View.OnClickListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailEditClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The keyboard is hidden for the edit field, using a context the activity supplies for
        // this purpose.
        if (DynamicDetailActivity.isOwner(activity)) {
            AppUtils.hideSoftKeyboard(activity.editText, DynamicDetailActivity.getEditKeyboardContext(activity));
        }
    }
}
