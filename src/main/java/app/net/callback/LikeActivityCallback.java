package app.net.callback;

import com.welvavio.social.bean.LikeActivityResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Adapts a LikeActivityResponse stream to an ApiClient2.Callback. Result code 1 delivers the
 * getData() payload. Failures are handed to the held presenter's handleError with the callback,
 * covering server codes, missing bodies and stream exceptions; the last two report code "0" with
 * an empty description.
 */
public class LikeActivityCallback implements io.reactivex.Observer<Response<LikeActivityResponse>> {

    /**
     * The presenter is needed only for failures; handleError is given the callback so it can
     * report to the listener.
     */
    public final ApiClient2 presenter;
    public final ApiClient2.Callback callback;

    public LikeActivityCallback(ApiClient2 presenter, ApiClient2.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<LikeActivityResponse> result) {
        // A missing body is reported through the presenter like a transport failure.
        if (result.body() == null) {
            presenter.handleError("0", "", callback);
            return;
        }
        if (result.body().getResultCode() == 1) {
            // Only the inner data object reaches the listener, not the response wrapper.
            callback.onSuccess(result.body().getData());
        } else {
            presenter.handleError(result.body().getErrorCode(), result.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
