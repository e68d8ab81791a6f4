/*
 * Delivers the result of UserPresenter.loadUserInfo to the view by casting the returned object to
 * a UserModel and passing it to showUser.
 */
package app.album.contract;

import com.welvavio.social.bean.UserModel;

import app.net.callback.ApiRequests;

public class UserLoadCallback implements ApiRequests.ResultCallback {

    public final UserPresenter presenter;

    public UserLoadCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object returnObj) {
        presenter.getView().showUser((UserModel) returnObj);
    }

    @Override
    public void onFail(String errCode, String errMsg) {

    }
}
