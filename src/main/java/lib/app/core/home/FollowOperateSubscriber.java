/*
 * Handles the server's answer to a follow request. Success, meaning a body with result code 1,
 * tells the activity the user's follow status is now 1. Any other answer dismisses loading.
 */
package lib.app.core.home;

import app.util.ToastUtils;
import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.model.BaseResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * The follow result.
 */
public class FollowOperateSubscriber implements Observer<Response<BaseResponse>> {
    public final UserInfoActivity activity;
    public final String userId;

    public FollowOperateSubscriber(UserInfoActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<BaseResponse> response) {
        if (response.body() != null && response.body().getResultCode() == 1) {
            UserInfoActivity.onFollowStatusChanged(activity, userId, 1);
        } else {
            // Loading is dismissed before the toast on every failure path. A missing body gets no
            // toast.
            UserInfoActivity.callDismissLoading(activity);
            if (response.body() != null) {
                ToastUtils.showToast(response.body().getErrorDesc());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        UserInfoActivity.callDismissLoading(activity);
    }

    @Override
    public void onComplete() {
    }
}
