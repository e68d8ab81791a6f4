/*
 * Handles the server's answer to an unfollow request. The unfollow dialog is dismissed on every
 * outcome before anything else. Only a body with result code 1 then sets the user's follow status;
 * failures show no message.
 */
package lib.app.core.home;

import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.model.BaseResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * The unfollow result.
 */
public class RelationSubscriber implements Observer<Response<BaseResponse>> {
    public final UserInfoActivity activity;
    public final String userId;

    public RelationSubscriber(UserInfoActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        UserInfoActivity.dismissUnfollowDialog(activity);
        // Status 0 is the counterpart of the 1 that FollowOperateSubscriber sets after a follow.
        if (response.body() != null && response.body().getResultCode() == 1) {
            UserInfoActivity.onFollowStatusChanged(activity, userId, 0);
        }
    }

    @Override
    public void onError(Throwable e) {
        UserInfoActivity.dismissUnfollowDialog(activity);
    }

    @Override
    public void onComplete() {
    }
}
