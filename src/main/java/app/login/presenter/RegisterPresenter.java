/*
 * Presenter for the register screen. It submits a RegisterDetail and, through the
 * PolicyCallbackActions methods, fetches a policy and submits a policy callback. None of the three
 * methods checks for a missing view before calling ApiHelper, and each result returns to
 * RegisterView through its own callback class.
 */
package app.login.presenter;

import com.welvavio.social.bean.RegisterDetail;
import com.welvavio.social.login.model.PolicyCallbackRequest;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiHelper;

public class RegisterPresenter extends BasePresenter<RegisterView> implements RegisterPolicyPresenter {

    public void register(RegisterDetail detail) {
        ApiHelper.getInstance().submitRegisterDetail(getView(), detail, new RegisterCallback(this));
    }

    @Override
    public void submitCallback(PolicyCallbackRequest request) {
        ApiHelper.getInstance().submitPolicyCallback(getView(), request, new RegisterPolicyResultCallback(this));
    }

    @Override
    public void requestPolicy(PolicyCallbackRequest request) {
        ApiHelper.getInstance().fetchFileTypes(getView(), request.getFileType(), new RegisterPolicyCallback(this, request));
    }
}
