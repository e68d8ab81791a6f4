/*
 * Handles the server's answer on whether the user may publish from the map screen. Each path hides
 * the loading dialog first; a usable answer then leads to the publish form, a phone-binding prompt
 * or the profile-completion screen.
 */
package app.listeners;

import android.content.Intent;

import com.welvavio.social.home.CompleteInfoActivity;
import com.welvavio.social.home.MilkMapActivity;
import com.welvavio.social.home.PublishDateActivity;
import com.welvavio.social.home.model.AuthUtil;
import com.welvavio.social.home.model.PublishCondition;

import app.common.ui.CommonDialog;
import app.net.callback.ApiClient2;

public class MilkMapPublishCheckCallback implements ApiClient2.Callback {
    public final MilkMapActivity activity;

    public MilkMapPublishCheckCallback(MilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        // A result that arrives after the activity is finishing or destroyed is dropped without
        // opening anything.
        if (activity.isFinishing() || activity.isDestroyed()) {
            activity.hideLoadingDialog();
            return;
        }
        PublishCondition condition = (PublishCondition) data;
        if (condition == null) {
            activity.hideLoadingDialog();
            return;
        }
        activity.hideLoadingDialog();
        // Approval and a dating picture are both required; missing either leads to
        // CompleteInfoActivity whatever the phone binding.
        if (condition.isApprove() && condition.isDatingPic()) {
            if (AuthUtil.isBindPhone()) {
                Intent intent = new Intent(MilkMapActivity.getContext(activity), PublishDateActivity.class);
                activity.startActivity(intent);
            } else {
                // The dialog's callback is given this object, so it can reach the activity through
                // its field.
                final CommonDialog dialog = new CommonDialog(MilkMapActivity.getContext(activity), "", "请先绑定手机", new MilkMapPhoneModifyCallback(this));
                dialog.showFullScreen();
            }
        } else {
            Intent intent = new Intent(MilkMapActivity.getContext(activity), CompleteInfoActivity.class);
            activity.startActivity(intent);
        }
    }
}
