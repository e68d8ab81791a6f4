/*
 * Receives the next page of users for the vertical pager. Both success and error first clear the
 * activity's loading-more flag and dismiss loading, so every response resets that state. Only a
 * body with result code 1 appends its rows.
 */
package lib.app.core.home;

import com.welvavio.social.bean.QueryUserInfoByPageResponse;
import com.welvavio.social.home.UserInfoActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * The next page of users for the pager.
 */
public class UserPageSubscriber implements Observer<Response<QueryUserInfoByPageResponse>> {
    public final UserInfoActivity activity;

    public UserPageSubscriber(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<QueryUserInfoByPageResponse> response) {
        // Cleared before the result is checked, so the flag never stays set once a response
        // arrives.
        UserInfoActivity.setLoadingMore(activity, false);
        UserInfoActivity.callDismissLoading(activity);
        if (response.body() != null && response.body().getResultCode() == 1) {
            UserInfoActivity.callAppendUserInfos(activity, response.body().getRows());
        }
    }

    @Override
    public void onError(Throwable e) {
        UserInfoActivity.setLoadingMore(activity, false);
        UserInfoActivity.callDismissLoading(activity);
    }

    @Override
    public void onComplete() {
    }
}
