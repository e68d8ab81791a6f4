/*
 * Follows up a NewUserInfoActivity request. When the result code is 1, it asks the activity to
 * request the relation for the stored value. A null body, any other code or an error leaves the
 * screen unchanged, and no loading dialog is hidden here.
 */
package app.listeners;

import io.reactivex.Observer;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.model.BaseResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class UserStringObserver implements Observer<Response<BaseResponse>> {
    public final NewUserInfoActivity activity;
    public final String value;

    public UserStringObserver(NewUserInfoActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onNext(final Response<BaseResponse> objectResponse) {
        if (objectResponse.body() == null) {
            return;
        }
        if (objectResponse.body().getResultCode() == 1) {
            NewUserInfoActivity.callRequestRelation(activity, value);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
