/*
 * Loads one user's detail for a profile page. A body with result code 1 hands its data and the
 * requested user id to the activity. A missing body, another result code or a network error only
 * dismisses loading, so a failed load shows no message.
 */
package lib.app.core.home;

import com.welvavio.social.bean.GetUserDetailResponse;
import com.welvavio.social.home.UserInfoActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * A user's detail for their profile page.
 */
public class UserDetailSubscriber implements Observer<Response<GetUserDetailResponse>> {
    public final UserInfoActivity activity;
    /**
     * The id that was requested, passed to the activity alongside the data rather than read from
     * it.
     */
    public final String userId;

    public UserDetailSubscriber(UserInfoActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<GetUserDetailResponse> response) {
        if (response.body() != null && response.body().getResultCode() == 1) {
            UserInfoActivity.callOnUserDetailLoaded(activity, response.body().getData(), userId);
        } else {
            UserInfoActivity.callDismissLoading(activity);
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
