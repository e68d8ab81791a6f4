/*
 * Delivers a DynamicShareResult reply to an ApiClient2.Callback. The body is logged as Gson JSON,
 * and on result code 1 only its getData() payload is passed to onSuccess. Non-1 codes send the
 * server's code and description to presenter.handleError. A null body or a thrown error sends the
 * fixed code "0" with an empty description instead.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.model.DynamicShareResult;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class DynamicShareCallback implements io.reactivex.Observer<Response<DynamicShareResult>> {

    /**
     * Handles every failure branch, so it must be non-null before any event arrives.
     */
    public final ApiClient2 presenter;
    public final ApiClient2.Callback callback;

    public DynamicShareCallback(ApiClient2 presenter, ApiClient2.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<DynamicShareResult> messageResult) {

        // Logs even an empty reply, because Gson writes a null body as the text "null".
        JLog.d("分享统计 ---- " + new Gson().toJson(messageResult.body()));

        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (messageResult.body() == null) {
            presenter.handleError("0", "", callback);
            return;
        }

        if (messageResult.body().getResultCode() == 1) {
            // The listener receives only the data payload; the wrapper's result code has already
            // been checked here.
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
