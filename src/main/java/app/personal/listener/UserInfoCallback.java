/*
 * Relays a user-info result to the presenter's view. On success the result is cast to UserModel
 * and passed to updateUserInfo; on failure only the message is passed to showError.
 */
package app.personal.listener;

import com.welvavio.social.bean.UserModel;

import app.net.callback.ApiRequests;

public class UserInfoCallback implements ApiRequests.ResultCallback {
    public final MinePresenter userInfoPresenter;

    public UserInfoCallback(MinePresenter userInfoPresenter) {
        this.userInfoPresenter = userInfoPresenter;
    }

    @Override
    public void onSuccess(Object object) {
        userInfoPresenter.getView().updateUserInfo((UserModel) object);
    }

    @Override
    public void onFail(String resultCode, String msg) {
        userInfoPresenter.getView().showError(msg);
    }
}
