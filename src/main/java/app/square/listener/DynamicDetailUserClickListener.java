/*
 * Handles a tap on the author's user area in the detail screen. Owners only get the keyboard
 * hidden. Other users have action "1265" logged with the author's id, and then the author's user
 * page opens.
 */
package app.square.listener;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.square.DynamicDetailActivity;

import app.net.callback.ApiHelper;
import app.util.AppUtils;

public class DynamicDetailUserClickListener implements View.OnClickListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailUserClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (DynamicDetailActivity.isOwner(activity)) {
            AppUtils.hideSoftKeyboard(activity.editText, DynamicDetailActivity.getUserKeyboardContext(activity));
            return;
        }
        // Without the status object there is no user id, so neither the log nor the navigation
        // happens.
        if (DynamicDetailActivity.getStatusListener(activity) == null) return;
        // The action is logged before the page starts.
        ApiHelper.getInstance().logAction("1265", DynamicDetailActivity.getStatusListener(activity).getUserId());
        Intent intent = new Intent(DynamicDetailActivity.getUserContext(activity), NewUserInfoActivity.class);
        intent.putExtra("user_id_key", DynamicDetailActivity.getStatusListener(activity).getUserId());
        // The start goes through the launcher the activity supplies for this view.
        DynamicDetailActivity.getUserLauncher(activity).startActivity(intent);
    }
}
