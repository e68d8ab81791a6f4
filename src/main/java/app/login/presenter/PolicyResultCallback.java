/*
 * Result of PolicyPresenterImpl.submitCallback. Success passes the data, cast to
 * PolicyCallbackModel, to onPolicyResult with done set to true. A failure calls onPolicyError with
 * the stored request and the message, so the view learns which submission failed.
 */
package app.login.presenter;

import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;

import app.net.callback.ApiHelper;

public class PolicyResultCallback implements ApiHelper.ApiCallback {
    public final PolicyPresenterImpl presenter;
    public final PolicyCallbackRequest request;

    public PolicyResultCallback(PolicyPresenterImpl presenter, PolicyCallbackRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.getView().onPolicyResult(true, (PolicyCallbackModel) data);
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().onPolicyError(request, message);
    }
}
