/*
 * Answers PolicyPresenter.sendVerifyCode: success returns the operation code kept at construction
 * to onCountUpdated, so the view knows which operation finished; failure shows the server's error
 * message.
 */
package app.album.contract;

import app.net.callback.ApiRequests;

public class ResultCodeCallback implements ApiRequests.ResultCallback {
    public final PolicyPresenter presenter;
    public final int code;

    public ResultCodeCallback(PolicyPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        presenter.getView().showMessage(errMsg);
    }

    @Override
    public void onSuccess(Object returnObj) {
        presenter.getView().onCountUpdated(code);
    }
}
