/*
 * Passes a GetUserInfoResponse to an ApiClient2.Callback on result code 1. Otherwise it calls the
 * held presenter's handleError: with the server's code and description, or with the exception's
 * message on a stream error.
 */
package app.net.callback;

import com.welvavio.social.bean.GetUserInfoResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class UserInfoCallback implements io.reactivex.Observer<Response<GetUserInfoResponse>> {

    /**
     * Reports every failure through handleError, with the callback passed alongside.
     */
    public final ApiClient2 presenter;
    public final ApiClient2.Callback callback;

    public UserInfoCallback(ApiClient2 presenter, ApiClient2.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<GetUserInfoResponse> result) {
        // A missing body returns without telling either the presenter or the callback.
        if (result.body() == null) {
            return;
        }
        if (result.body().getResultCode() == 1) {
            callback.onSuccess(result.body());
        } else {
            presenter.handleError(result.body().getErrorCode(), result.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the other callbacks, this passes the exception's message, which can be null, as
        // the description.
        presenter.handleError("0", e.getMessage(), callback);
    }

    @Override
    public void onComplete() {

    }
}
