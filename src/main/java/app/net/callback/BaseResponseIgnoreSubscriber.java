/*
 * Subscribes to a request whose reply is dropped: onNext ignores every response, even a failure
 * code, and only a transport error reaches ApiRequests.showError with code "0" and no description.
 */
package app.net.callback;

import com.welvavio.social.model.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class BaseResponseIgnoreSubscriber implements Observer<Response<BaseResponse>> {

    @Override
    public void onError(Throwable e) {
        ApiRequests.showError("0", "");
    }

    @Override
    public void onNext(Response<BaseResponse> response) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
