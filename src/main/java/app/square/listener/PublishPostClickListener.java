/*
 * Click handler for starting a new post from MyPublishActivity. Users without a bound phone get a
 * prompt; all others are sent to DynamicActivity, and the action is logged.
 */
package app.square.listener;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.model.AuthUtil;
import com.welvavio.social.square.DynamicActivity;
import com.welvavio.social.square.MyPublishActivity;

import app.common.ui.CommonDialog;
import app.net.callback.ApiRequests;

public class PublishPostClickListener implements View.OnClickListener {
    /**
     * Package-private so that PublishBindPhoneListener can reach the activity through this
     * listener.
     */
    final MyPublishActivity activity;

    public PublishPostClickListener(MyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        boolean bindPhone = AuthUtil.isBindPhone();
        if (!bindPhone) {
            // The dialog has an empty title and asks the user to bind a phone first; confirming it
            // opens the bind page through PublishBindPhoneListener.
            new CommonDialog(
                    MyPublishActivity.getActivityContext13(activity),
                    "",
                    "请先绑定手机",
                    new PublishBindPhoneListener(this))
                .showFullScreen();
            // Returning here means no composer opens and no action is logged.
            return;
        }
        Intent intent = new Intent(MyPublishActivity.getActivityContext15(activity), DynamicActivity.class);
        intent.putExtra("code", "");
        intent.putExtra("skipType", 2);
        activity.startActivity(intent);
        ApiRequests.getInstance().logAction("1260", "");
    }
}
