/*
 * Logs the body of each RxJava Retrofit response carrying an AddTeamResult as JSON, then routes
 * it. A result code of 1 hands only the body's data to the callback's onSuccess. Any other code, a
 * null body or a stream error goes to the handler's handleError together with the same callback.
 * onComplete and onSubscribe are empty, so the Disposable is not kept.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.AddTeamResult;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class AddTeamSubscriber implements Observer<Response<AddTeamResult>> {
    public final ApiClient2 handler;
    public final ApiClient2.Callback callback;

    public AddTeamSubscriber(ApiClient2 handler, ApiClient2.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<AddTeamResult> response) {
        // Gson serializes the body before the null check below; a null body is written as the JSON
        // text null rather than throwing.
        JLog.d("\u7fa4\u804a\u5173\u8054\u4e91\u4fe1---- " + new Gson().toJson(response.body()));
        // Retrofit gives a null body for non-2xx replies, so those are reported like transport failures.
        if (response.body() == null) {
            handler.handleError("0", "", callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body().getData());
        } else {
            handler.handleError(response.body().getErrorCode(), response.body().getErrorDesc(),callback);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only the throwable's message is logged; the failure then reaches the handler as code "0"
        // with empty text.
        JLog.d("\u7f16\u8f91\u8d44\u6599 ----- " + t.getMessage());
        handler.handleError("0", "",callback);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
