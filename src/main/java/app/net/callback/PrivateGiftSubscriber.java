package app.net.callback;

import com.welvavio.social.home.model.PrivateGiftResult;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class PrivateGiftSubscriber implements Observer<Response<PrivateGiftResult>> {
    public final ApiClient2 handler;
    public final ApiClient2.Callback callback;

    public PrivateGiftSubscriber(ApiClient2 handler, ApiClient2.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<PrivateGiftResult> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            handler.handleError("0", "",callback);
            return;
        }
        // A success result without data ends the call; error results reach handleError whether or
        // not they carry data.
        if (response.body().getResultCode() == 1 && response.body().getData() == null) return;
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body().getData());
        } else {
            handler.handleError(response.body().getErrorCode(), response.body().getErrorDesc(),callback);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Failures use code "0" and empty text.
        handler.handleError("0", "",callback);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
