/*
 * PolicyPresenter's counterpart to PolicyModelCallback. On success the data, cast to PolicyModel,
 * goes to onPolicyLoaded together with the stored request. On failure only the message reaches
 * showPolicyError, without the code or the request.
 */
package app.login.presenter;

import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;

import app.net.callback.ApiHelper;

public class PolicyModelFetchCallback implements ApiHelper.ApiCallback {
    public final PolicyPresenter presenter;
    public final PolicyCallbackRequest request;

    public PolicyModelFetchCallback(PolicyPresenter presenter, PolicyCallbackRequest request) {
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
