package app.login.presenter;

import app.base.mvp.MvpView;

/**
 * The sex step: the detail was saved, or the server's message.
 */
public interface RegisterSexView extends MvpView {
    void onVerifySuccess();

    void showErrorMessage(String errorMsg);
}
