/*
 * Returns a fetched PolicyModel to PolicyPresenterImpl's view, paired with the request stored at
 * construction, so each result reaches onPolicyLoaded with the request that caused it. A failure
 * passes only the message to showPolicyError and drops the code and the request.
 */
package app.login.presenter;

import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;

import app.net.callback.ApiHelper;

public class PolicyModelCallback implements ApiHelper.ApiCallback {
    public final PolicyPresenterImpl presenter;
    public final PolicyCallbackRequest request;

    public PolicyModelCallback(PolicyPresenterImpl presenter, PolicyCallbackRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.getView().onPolicyLoaded((PolicyModel) data, request);
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().showPolicyError(message);
    }
}
