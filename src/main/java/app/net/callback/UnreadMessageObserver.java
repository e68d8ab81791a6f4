/*
 * Passes a Retrofit Response carrying QueryUnreadMessageResponse to an ApiHelper.ResultCallback. A
 * result code of 1 delivers only the unwrapped getData() to onSuccess. Any other code goes to
 * ApiHelper.handleApiError with the server's code and description. A missing body or any stream
 * error is reported there as code "0" with an empty message.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryUnreadMessageResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class UnreadMessageObserver implements Observer<Response<QueryUnreadMessageResponse>> {

    public final ApiHelper.ResultCallback listener;

    public UnreadMessageObserver(ApiHelper.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryUnreadMessageResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiHelper.handleApiError("0", "", listener);
            return;
        }

        if (response.body().getResultCode() == 1) {
            listener.onSuccess(response.body().getData());
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {

        ApiHelper.handleApiError("0", "", listener);
    }

    @Override
    public void onComplete() {

    }
}
