/*
 * View contract shared by the policy and register presenters. It covers count updates, a loaded
 * PolicyModel paired with its request, album lists, the policy submission result, a done signal, a
 * plain message and a policy error.
 */
package app.login.presenter;

import com.welvavio.social.bean.UserFirstVerifyAlbumListVO;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;

import app.base.mvp.MvpView;

import java.util.List;

public interface PolicyBaseView extends MvpView {
    void onCountUpdated(int count);

    void onPolicyLoaded(PolicyModel model, PolicyCallbackRequest request);

    void showMessage(String message);

    void onAlbumListLoaded(List<UserFirstVerifyAlbumListVO> albums);

    /**
     * Every shown caller passes true for done.
     */
    void onPolicyResult(boolean done, PolicyCallbackModel model);

    void onDone();

    void showPolicyError(String error);
}
