/*
 * Asks the server for the register state tied to a phone number and hands the result or the error
 * message to a RegisterStepView.
 */
package app.login.presenter;

import com.welvavio.social.bean.RegisterStep;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiHelper;

/**
 * Reads the register step again while the registration waits for its audit.
 */
public class RegisterVerifyPresenter extends BasePresenter<RegisterStepView> {

    public void queryRegisterStep(String query) {
        ApiHelper.checkMobileRegistered(getView(), query, new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) {
                    // The reply is cast to RegisterStep; data of any other type throws
                    // ClassCastException here.
                    getView().showStepResult((RegisterStep) data);
                }
            }

            @Override
            public void onFail(String code, String message) {
                if (getView() != null) {
                    // Only the message is passed on, and the error code is dropped.
                    getView().onMessage(message);
                }
            }
        });
    }
}
