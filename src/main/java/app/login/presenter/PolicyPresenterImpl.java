/*
 * Presenter for PolicyCallbackView that fetches a policy and submits a policy callback through
 * ApiHelper. Each request carries a callback that keeps the request. Both methods return without
 * sending anything when no view is attached.
 */
package app.login.presenter;

import com.welvavio.social.login.model.PolicyCallbackRequest;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiHelper;

public class PolicyPresenterImpl extends BasePresenter<PolicyCallbackView> implements PolicyCallbackPresenter {
    @Override
    public void requestPolicy(PolicyCallbackRequest request) {
        if (getView() == null)
            return;

        ApiHelper.getInstance().fetchFileTypes(getView(),
                request.getFileType(), new PolicyModelCallback(this, request));
    }

    @Override
    public void submitCallback(PolicyCallbackRequest request) {
        if (getView() == null)
            return;

        // Unlike PolicyPresenter.submitCallback, this calls uploadPolicyCallback, and its failure
        // reaches onPolicyError with the request.
        ApiHelper.getInstance().uploadPolicyCallback(getView(), request,
                new PolicyResultCallback(this, request));
    }
}
