/*
 * Handles a server reply on the square fragment. Success hides the dynamic error layout and
 * refetches the unread count. Failure shows the error through ApiHelper.
 */
package app.square.listener;

import android.view.View;

import com.welvavio.social.square.SquareFragment;

import app.net.callback.ApiHelper;

public class SquareFragmentDynamicCallback implements ApiHelper.ApiCallback {
    public final SquareFragment fragment;

    public SquareFragmentDynamicCallback(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errorKey, String errorMsg) {
        ApiHelper.showError(errorKey, errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        // The error layout is hidden before the unread count fetch starts.
        fragment.rl_dynamic_error.setVisibility(View.GONE);
        fragment.fetchUnreadCount();
    }
}
