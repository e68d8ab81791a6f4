/*
 * Handles the approval-info reply for CompleteInfoActivity. Depending on the returned status, it
 * shows a rejected or an approved mark and loads the approval image into mIvCamera. On approval it
 * also flags the avatar as approved. The loading dialog is hidden on every path, including
 * failure, a finishing activity and a null reply.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.welvavio.social.home.CompleteInfoActivity;
import com.welvavio.social.home.model.ApproveRespDto;

import app.net.callback.ApiClient2;
import app.util.ImageLoadManager;

public class CompleteInfoApproveListener implements ApiClient2.Callback  {
    public final CompleteInfoActivity activity;

    public CompleteInfoApproveListener(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object t) {
        // 获取认证信息
        if (activity.isFinishing() || activity.isDestroyed()) {
            activity.hideLoadingDialog();
            return;
        }
        // Assumes the client delivers an ApproveRespDto; any other type throws ClassCastException
        // here.
        ApproveRespDto data = (ApproveRespDto) t;
        // A null response hides the loading dialog and returns here.
        if (data == null) {
            activity.hideLoadingDialog();
            return;
        }
        // 认证未通过
        if (data.isApproveData() && !TextUtils.isEmpty(data.getApproveUrl()) && data.getStatus() == 2) {
            // Applies when the flag is set, the URL is non-empty and status is 2; mIvPass
            // visibility is left as it was.
            activity.mTvNoPass.setVisibility(View.VISIBLE);

            ImageLoadManager.getInstance().loadImageWithListener(CompleteInfoActivity.getRejectedContext(activity), activity.mIvCamera, data.getApproveUrl());

        } else if (data.isApproveData() && !TextUtils.isEmpty(data.getApproveUrl()) && data.getStatus() == 1) {
            // 头像审核通过
            activity.mTvNoPass.setVisibility(View.GONE);
            activity.mIvPass.setVisibility(View.VISIBLE);

            ImageLoadManager.getInstance().loadImageWithListener(CompleteInfoActivity.getApprovedContext(activity), activity.mIvCamera, data.getApproveUrl());

            // Only the status 1 branch sets this flag; any other status, or an empty URL, changes
            // no views.
            CompleteInfoActivity.setAvatarApproved(activity, true);
        }

        activity.hideLoadingDialog();

    }
}
