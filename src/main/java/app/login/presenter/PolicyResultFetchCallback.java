/*
 * Result of PolicyPresenter.submitCallback. Success passes the data, cast to PolicyCallbackModel,
 * to onPolicyResult with true. A failure shows only the message through showPolicyError, with no
 * request attached.
 */
package app.login.presenter;

import com.welvavio.social.login.model.PolicyCallbackModel;

import app.net.callback.ApiHelper;

public class PolicyResultFetchCallback implements ApiHelper.ApiCallback {
    public final PolicyPresenter presenter;


    public PolicyResultFetchCallback(PolicyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.getView().onPolicyResult(true, (PolicyCallbackModel) data);
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().showPolicyError(message);
    }
}
