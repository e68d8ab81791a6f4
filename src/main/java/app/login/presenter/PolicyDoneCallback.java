/*
 * Result of PolicyPresenter.submitCounts. Success calls the view's onDone without reading the
 * data, and a failure passes only the message to showPolicyError.
 */
package app.login.presenter;

import app.net.callback.ApiHelper;

public class PolicyDoneCallback implements ApiHelper.ApiCallback {
    public final PolicyPresenter presenter;

    public PolicyDoneCallback(PolicyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.getView().onDone();
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().showPolicyError(message);
    }
}
