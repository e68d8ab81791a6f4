/*
 * Delivers one page of a user's dynamics to the activity and calls onDynamicListLoaded with the
 * user id in every case. A body with result code 1 is passed through. A missing body, another
 * result code or a network error all arrive as null, so the activity handles every failure through
 * one path.
 */
package lib.app.core.home;

import com.welvavio.social.bean.QueryUserDetailDynamicListResponse;
import com.welvavio.social.home.UserInfoActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * A page of the user's dynamics for the profile page.
 */
public class DynamicListSubscriber implements Observer<Response<QueryUserDetailDynamicListResponse>> {
    public final UserInfoActivity activity;
    /**
     * Returned with every result, whether the load succeeded or failed.
     */
    public final String userId;

    public DynamicListSubscriber(UserInfoActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<QueryUserDetailDynamicListResponse> response) {
        UserInfoActivity.onDynamicListLoaded(activity,
                response.body() != null && response.body().getResultCode() == 1 ? response.body() : null, userId);
    }

    @Override
    public void onError(Throwable e) {
        UserInfoActivity.onDynamicListLoaded(activity, null, userId);
    }

    @Override
    public void onComplete() {
    }
}
