/*
 * Passes an UnreadMessageResponse to an ApiRequests.ResultCallback when its result code is 1, and
 * sends server error codes and stream exceptions to ApiRequests.handleApiError. A missing body
 * gets neither call.
 */
package app.net.callback;

import com.welvavio.social.bean.UnreadMessageResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class UnreadMessageCallback implements io.reactivex.Observer<Response<UnreadMessageResponse>> {
    public final ApiRequests.ResultCallback callback;

    public UnreadMessageCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<UnreadMessageResponse> modelResponse) {
        // An absent body ends the method with no callback call, unlike the stream-error path
        // below.
        if (modelResponse.body() == null) {
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            // The whole response is passed on; the listener reads the counts from it.
            callback.onSuccess(modelResponse.body());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors report code "0" and an empty description through the callback.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }


}
