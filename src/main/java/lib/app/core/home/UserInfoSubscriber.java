/*
 * Delivers the signed-in user's model to the activity when the server answers with result code 1.
 * Any other result, a missing body or a network error is ignored, so no message is shown and the
 * activity is not called.
 */
package lib.app.core.home;

import com.welvavio.social.bean.GetUserInfoResponse;
import com.welvavio.social.home.UserInfoActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * The signed-in user's own data.
 */
public class UserInfoSubscriber implements Observer<Response<GetUserInfoResponse>> {
    public final UserInfoActivity activity;

    public UserInfoSubscriber(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<GetUserInfoResponse> response) {
        if (response.body() != null && response.body().getResultCode() == 1) {
            activity.onUserModelReceived(response.body().getData());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
