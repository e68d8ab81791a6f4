/*
 * Receives the user-relation query for NewUserInfoActivity. When the result code is 1, it passes
 * the stored userId and the returned relation type to the activity's follow-result handler. The
 * loading dialog is hidden for a null body, for any result code and on error.
 */
package app.listeners;

import io.reactivex.Observer;
import com.welvavio.social.bean.GetUserRelationlResponse;
import com.welvavio.social.home.NewUserInfoActivity;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class UserRelationObserver implements Observer<Response<GetUserRelationlResponse>> {
    public final NewUserInfoActivity activity;
    public final String userId;

    public UserRelationObserver(NewUserInfoActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onNext(final Response<GetUserRelationlResponse> objectResponse) {
        if (objectResponse.body() == null) {
            activity.hideLoadingDialog();
            return;
        }
        if (objectResponse.body().getResultCode() == 1) {
            // userId comes from the constructor, not from the response, so the result stays tied
            // to the id that was queried.
            NewUserInfoActivity.callOnFollowResult(activity, userId, objectResponse.body().getData().getRelationType());
        }
        activity.hideLoadingDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onComplete() {

    }
}
