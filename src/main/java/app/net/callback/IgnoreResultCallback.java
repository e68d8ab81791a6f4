/*
 * Subscribes to a BaseResponse stream and discards every event, errors included, so a request can
 * run with no listener told of its outcome.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class IgnoreResultCallback implements io.reactivex.Observer<Response<BaseResponse>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<BaseResponse> modelResponse) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
