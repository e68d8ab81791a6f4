/*
 * Sends the filled register detail to the server and reports the outcome to the attached sex-step
 * view.
 */
package app.login.presenter;

import com.welvavio.social.bean.RegisterDetail;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiHelper;

/**
 * Saves the register detail with the chosen sex.
 */
public class RegisterSexPresenter extends BasePresenter<RegisterSexView> {

    public void submitDetail(RegisterDetail detail) {
        ApiHelper.submitRegisterDetail(getView(), detail, new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // The screen may be gone by the time the reply arrives, so each callback checks
                // getView() before calling it.
                if (getView() != null) {
                    getView().onVerifySuccess();
                }
            }

            @Override
            public void onFail(String code, String message) {
                // The error code is dropped; only the message reaches the view.
                if (getView() != null) {
                    getView().showErrorMessage(message);
                }
            }
        });
    }
}
