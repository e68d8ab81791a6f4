/*
 * Applies the post-notice response to SquareFragment. The notice is stored on the fragment; then,
 * if the fragment's views can still be updated, the notice banner is either shown with its text or
 * hidden.
 */
package app.square.listener;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.SquareFragment;
import com.welvavio.social.square.model.DynamicNoticeModel;

import app.net.callback.ApiRequests;

public class SquareFragmentNoticeCallback implements ApiRequests.ResultCallback {
    private final SquareFragment fragment;

    public SquareFragmentNoticeCallback(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        JLog.d("发布动态通知 ---- " + new Gson().toJson(data));
        // The notice is stored before the lifecycle check, so the latest one is kept even when the
        // banner cannot be updated now.
        SquareFragment.setNotice(fragment, (DynamicNoticeModel) data);

        // A detached fragment, or a host activity that is missing, finishing or destroyed, returns
        // before any view is touched.
        if (fragment.isDetached() || fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            return;
        }
        if (SquareFragment.getNotice(fragment) != null && !TextUtils.isEmpty(SquareFragment.getNotice(fragment).getNoticeContent())) {
            fragment.tv_error.setText((SquareFragment.getNotice(fragment)).getNoticeContent());
            fragment.rl_dynamic_error.setVisibility(View.VISIBLE);
            // Status 3 hides both the re-publish and the delete controls; any other status shows
            // them.
            if (SquareFragment.getNotice(fragment).getNoticeDynamicStatus() == 3) {
                fragment.tv_re_publish.setVisibility(View.GONE);
                fragment.iv_dynamic_delete.setVisibility(View.GONE);
            } else {
                fragment.tv_re_publish.setVisibility(View.VISIBLE);
                fragment.iv_dynamic_delete.setVisibility(View.VISIBLE);
            }
        } else {
            // A null notice or empty notice content hides the banner.
            fragment.rl_dynamic_error.setVisibility(View.GONE);
        }
    }

    /**
     * On failure the banner stays as it was.
     */
    @Override
    public void onFail(String errorCode, String errorMsg) {

    }
}
