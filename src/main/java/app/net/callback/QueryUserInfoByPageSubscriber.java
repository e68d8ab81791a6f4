/*
 * Handles a paged user-info reply for an ApiRequests.ResultCallback: result code 1 passes the
 * whole QueryUserInfoByPageResponse to onSuccess, and any other code, a null body or a transport
 * error goes to ApiRequests.handleApiError with the same listener.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryUserInfoByPageResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class QueryUserInfoByPageSubscriber implements Observer<Response<QueryUserInfoByPageResponse>> {
    public final ApiRequests.ResultCallback listener;

    public QueryUserInfoByPageSubscriber(ApiRequests.ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Response<QueryUserInfoByPageResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiRequests.handleApiError("0", "", listener);
            return;
        }

        // Only exactly 1 is success; code 0 with error code "E" reports "E" and its description
        // even if a page of data came with it.
        if (response.body().getResultCode() == 1) {
            QueryUserInfoByPageResponse data = response.body();
            listener.onSuccess(data);
        } else {
            ApiRequests.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiRequests.handleApiError("0", "", listener);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
