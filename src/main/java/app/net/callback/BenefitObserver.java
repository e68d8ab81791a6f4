/*
 * Routes a Retrofit QueryUserBenefitResponse to an ApiRequests.ResultCallback. Result code 1
 * delivers the full response object to onSuccess. Server error codes, missing bodies and stream
 * errors all go through ApiRequests.handleApiError.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryUserBenefitResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * 查询权益信息 回调
 */
public final class BenefitObserver implements io.reactivex.Observer<Response<QueryUserBenefitResponse>> {

    public final ApiRequests.ResultCallback callback;

    public BenefitObserver(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryUserBenefitResponse> value) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (value.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }

        // Only code 1 counts as success; any other value, say 0 or 2, forwards the server's own
        // error code and description.
        if (value.body().getResultCode() == 1) {
            callback.onSuccess(value.body());
        }else {
            ApiRequests.handleApiError(value.body().getErrorCode(), value.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
