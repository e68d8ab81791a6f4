/*
 * Maps a DynamicDetailResult reply onto an ApiClient2.Callback without logging. When the result
 * code is 1, only the getData() payload is delivered. Server errors forward their code and
 * description to presenter.handleError. A null body or a stream exception reports code "0" with an
 * empty description through that same method.
 */
package app.net.callback;

import com.welvavio.social.square.model.DynamicDetailResult;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class DynamicDetailCallback implements io.reactivex.Observer<Response<DynamicDetailResult>> {

    /**
     * Used only on failure, where handleError receives the callback so it can notify the listener.
     */
    public final ApiClient2 presenter;
    public final ApiClient2.Callback callback;

    public DynamicDetailCallback(ApiClient2 presenter, ApiClient2.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<DynamicDetailResult> messageResult) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (messageResult.body() == null) {
            presenter.handleError("0", "", callback);
            return;
        }

        if (messageResult.body().getResultCode() == 1) {
            // The listener gets the inner data object, not the DynamicDetailResult wrapper.
            callback.onSuccess(messageResult.body().getData());
        } else {
            presenter.handleError(messageResult.body().getErrorCode(), messageResult.body().getErrorDesc(), callback);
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
