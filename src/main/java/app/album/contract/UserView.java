/*
 * Contract the user screen implements to receive the user model, an error message, or completion
 * of UserPresenter.toggleFollow's request.
 */
package app.album.contract;

import com.welvavio.social.bean.UserModel;

import app.base.mvp.MvpView;

/**
 * 定义用户信息的界面接口
 */
public interface UserView extends MvpView {

    // 展示用户信息
    void showUser(UserModel model);

    // 展示错误信息的回调
    void showUserError(String message);

    void onUserActionDone();
}
