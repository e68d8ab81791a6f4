package app.login.presenter;

import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.login.model.ExistModel;

import app.base.mvp.MvpView;

/**
 * What the register step fragments are told: the stored register step, whether a phone exists,
 * a message, and the loaded user.
 */
public interface RegisterStepView extends MvpView {
    void showStepResult(RegisterStep data);

    void showExistResult(ExistModel model);

    void onMessage(String errorMsg);

    void onPairResult(String first, String second);

    void onBoolPairResult(boolean first, boolean second);

    void onUserLoaded(UserModel data);
}
