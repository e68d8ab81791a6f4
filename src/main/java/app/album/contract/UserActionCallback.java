/*
 * Reports UserPresenter.toggleFollow's request to the view: success calls onUserActionDone with no
 * data, since the returned object is ignored, and failure shows the error message.
 */
package app.album.contract;

import app.net.callback.ApiRequests;

public class UserActionCallback implements ApiRequests.ResultCallback {

    public final UserPresenter presenter;

    public UserActionCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        presenter.getView().showUserError(errMsg);
    }

    @Override
    public void onSuccess(Object returnObj) {
        presenter.getView().onUserActionDone();
    }
}
