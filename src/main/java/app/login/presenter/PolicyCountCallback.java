/*
 * Reports a finished media upload to the PolicyPresenter's view. Success ignores the response and
 * passes the count stored at construction to onCountUpdated; uploadMedia stores its albumId there.
 * A failure shows the message.
 */
package app.login.presenter;

import app.net.callback.ApiHelper;

public class PolicyCountCallback implements ApiHelper.ApiCallback {
    public final PolicyPresenter presenter;
    public final int count;

    public PolicyCountCallback(PolicyPresenter presenter, int count) {
        this.presenter = presenter;
        this.count = count;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.getView().onCountUpdated(count);
    }

    @Override
    public void onFail(String code, String message) {
        presenter.getView().showMessage(message);
    }
}
