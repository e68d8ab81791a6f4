/*
 * Converts a GetUserRelationStatisticsResponse stream into calls on an ApiRequests.ResultCallback.
 * Result code 1 passes the getData() payload to onSuccess. Any other code sends the server's code
 * and description to ApiRequests.handleApiError. A missing body or a stream exception sends code
 * "0" with an empty description there instead.
 */
package app.net.callback;

import com.welvavio.social.bean.GetUserRelationStatisticsResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class RelationStatisticsCallback implements io.reactivex.Observer<Response<GetUserRelationStatisticsResponse>> {
    public final ApiRequests.ResultCallback callback;

    public RelationStatisticsCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<GetUserRelationStatisticsResponse> modelResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (modelResponse.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            // The listener gets the statistics payload directly; the wrapper's result code has
            // already been checked.
            callback.onSuccess(modelResponse.body().getData());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport and parsing exceptions both end here as code "0" with an empty description.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
