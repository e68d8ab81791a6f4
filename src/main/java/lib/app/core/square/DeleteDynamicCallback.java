/*
 * Server reply callback for the list fragment: success drops the fragment's stored notice and
 * hides the notice bar, while failure only shows the error and leaves both as they were.
 */
package lib.app.core.square;

import android.view.View;

import com.welvavio.social.square.DynamicFragment;

import app.net.callback.ApiHelper;

/**
 * The notice about the user's post was closed on the server.
 */
public class DeleteDynamicCallback implements ApiHelper.ResultCallback {
    public final DynamicFragment fragment;

    public DeleteDynamicCallback(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        fragment.noticeModel = null;
        fragment.rl_dynamic_error.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        ApiHelper.showError(errorCode, errorMessage);
    }
}
