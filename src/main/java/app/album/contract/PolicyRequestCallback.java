/*
 * Carries an upload-policy request through the fetch started by PolicyPresenter.requestPolicy, so
 * that on success the view receives the fetched PolicyModel together with the request it was
 * fetched for.
 */
package app.album.contract;

import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;

import app.net.callback.ApiRequests;

public class PolicyRequestCallback implements ApiRequests.ResultCallback {

    public final PolicyPresenter presenter;
    public final PolicyCallbackRequest request;

    public PolicyRequestCallback(PolicyPresenter presenter, PolicyCallbackRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        // A failed fetch is reported the same way as a failed submit, false with no model, and the
        // error code and message are not passed on.
        presenter.getView().onPolicyResult(false, null);
    }

    @Override
    public void onSuccess(Object returnObj) {
        // 取到信息
        PolicyModel policyModel = (PolicyModel) returnObj;
        presenter.getView().onPolicyLoaded(policyModel, request);
    }
}
