package app.net.callback;

import com.welvavio.social.bean.SysConfigsResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Observer for SysConfigsResponse results
 */
public final class WelfareConfigObserver implements Observer<Response<SysConfigsResponse>> {
    public final ApiHelper.ResultCallback callback;

    public WelfareConfigObserver(ApiHelper.ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * A response without a body is reported like a transport failure. resultCode 1 means success, and
     * only the data part is passed on.
     */
    @Override
    public void onNext(Response<SysConfigsResponse> response) {
        if (response.body() == null) {
            ApiHelper.handleApiError("0", "", callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body().getData());
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures without a response are reported as code "0" with an empty message.
        ApiHelper.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(Disposable d) {}
}
