/*
 * Adapts a city-query response stream to ApiRequests.ResultCallback. On success it unwraps the
 * payload with getData(). Server-reported failures and transport failures both end in
 * ApiRequests.handleApiError, so the listener sees one error path whatever went wrong.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryCityResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class CityListCallback implements io.reactivex.Observer<Response<QueryCityResponse>> {
    public final ApiRequests.ResultCallback callback;

    public CityListCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryCityResponse> modelResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (modelResponse.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            // The listener receives only the getData() payload, not the wrapper that holds the
            // result and error codes.
            callback.onSuccess(modelResponse.body().getData());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {

        // Any exception from the stream, such as a failed connection or an unparsable reply, maps
        // to code "0" with an empty description.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }

}
