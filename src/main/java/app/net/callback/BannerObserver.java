/*
 * Routes a banner query's Response to an ApiHelper.ResultCallback and logs the data on success.
 * Result code 1 means success, and any other code sends the server's error code and description to
 * handleApiError.
 */
package app.net.callback;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.QueryBannerResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class BannerObserver implements Observer<Response<QueryBannerResponse>> {

    public final ApiHelper.ResultCallback callback;

    public BannerObserver(ApiHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<QueryBannerResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            ApiHelper.handleApiError("0", "", callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            // The data is logged before the callback runs, so it appears in the log even if
            // onSuccess throws. The concatenation relies on the data's toString().
            JLog.d("banner数据 ----- " + response.body().getData());
            callback.onSuccess(response.body().getData());
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream failures carry no detail to the callback, only code "0" and an empty description.
        ApiHelper.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }

}
