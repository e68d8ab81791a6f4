/*
 * Unwraps a QueryUserBenefitSurplusTimesResponse for an ApiRequests.ResultCallback. On result code
 * 1 only getData is passed to onSuccess. Server errors, missing bodies and stream errors go to the
 * static ApiRequests.handleApiError.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryUserBenefitSurplusTimesResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * 查询剩余次数回调
 */
public final class SurplusTimesObserver implements io.reactivex.Observer<Response<QueryUserBenefitSurplusTimesResponse>> {

    public final ApiRequests.ResultCallback callback;

    public SurplusTimesObserver(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryUserBenefitSurplusTimesResponse> value) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (value.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (value.body().getResultCode() == 1) {
            // No null check on getData, so onSuccess may receive null if a success reply carries
            // no data.
            callback.onSuccess(value.body().getData());
        }else {
            ApiRequests.handleApiError(value.body().getErrorCode(), value.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any Throwable is reduced to code "0" and an empty description; the exception is not
        // logged or passed on.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
