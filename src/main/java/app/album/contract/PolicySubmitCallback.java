/*
 * Reports the outcome of PolicyPresenter.submitCallback to the view as one onPolicyResult call:
 * true with the returned PolicyCallbackModel on success, and false with null on failure,
 * discarding the error code and message.
 */
package app.album.contract;

import com.welvavio.social.login.model.PolicyCallbackModel;

import app.net.callback.ApiRequests;

public class PolicySubmitCallback implements ApiRequests.ResultCallback {

    public final PolicyPresenter presenter;

    public PolicySubmitCallback(PolicyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        // 发布失败的结果
        presenter.getView().onPolicyResult(false, null);
    }

    @Override
    public void onSuccess(Object returnObj) {
        // 发布成功的结果
        presenter.getView().onPolicyResult(true, (PolicyCallbackModel) returnObj);
    }
}
