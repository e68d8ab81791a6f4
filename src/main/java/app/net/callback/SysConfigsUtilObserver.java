/*
 * Handles a SysConfigsResponse the same way SysConfigsObserver does. On result code 1 it passes
 * getData to an ApiRequests.ResultCallback. It reports server errors, missing bodies and stream
 * failures through ApiRequests.handleApiError.
 */
package app.net.callback;

import com.welvavio.social.bean.SysConfigsResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * 获取配置信息 回调
 */
public final class SysConfigsUtilObserver implements io.reactivex.Observer<Response<SysConfigsResponse>> {

    public final ApiRequests.ResultCallback callback;

    public SysConfigsUtilObserver(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<SysConfigsResponse> value) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (value.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (value.body().getResultCode() == 1) {
            // getData is passed without a null check, so a success reply with no data reaches
            // onSuccess as null.
            callback.onSuccess(value.body().getData());
        }else {
            ApiRequests.handleApiError(value.body().getErrorCode(), value.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors collapse to code "0" with an empty description; the Throwable is discarded.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }

}
