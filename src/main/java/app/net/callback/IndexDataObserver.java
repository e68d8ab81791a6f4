/*
 * Passes a Retrofit Response carrying IndexDataV2Response to an ApiHelper.ResultCallback. A result
 * code of 1 unwraps the body and delivers only getData() to onSuccess. Other codes go to the
 * static ApiHelper.handleApiError with the server's code and description. A missing body or any
 * stream error is reported there with code "0" and an empty message.
 */
package app.net.callback;

import com.welvavio.social.bean.IndexDataV2Response;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class IndexDataObserver implements Observer<Response<IndexDataV2Response>> {

    public final ApiHelper.ResultCallback listener;

    public IndexDataObserver(ApiHelper.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<IndexDataV2Response> response) {
        // A null body is reported like a transport failure.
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
