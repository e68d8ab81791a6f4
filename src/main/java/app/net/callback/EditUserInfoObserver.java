/*
 * Passes the data of an EditUserInfo response to an ApiClient2.Callback when the result code is 1.
 * Server errors, null bodies and stream failures go to handler.handleError. A success without data
 * produces no callback at all.
 */
package app.net.callback;

import com.welvavio.social.home.model.EditUserInfo;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class EditUserInfoObserver implements io.reactivex.Observer<Response<EditUserInfo>> {

    public final ApiClient2 handler;
    public final ApiClient2.Callback callback;

    public EditUserInfoObserver(ApiClient2 handler, ApiClient2.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<EditUserInfo> value) {
        if (value.body() == null) {
            handler.handleError("0", "", callback);
            return;
        }
        // Null data on a success response returns; an error response without data
        // is still passed to handleError.
        if (value.body().getResultCode() == 1 && value.body().getData() == null) return;
        // Reached with code 1 only when data is non-null, so onSuccess never receives null from
        // this observer.
        if (value.body().getResultCode() == 1) {
            callback.onSuccess(value.body().getData());
        }else {
            handler.handleError(value.body().getErrorCode(), value.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A network or parse error maps to code "0" and an empty description, the same pair used
        // for a missing body.
        handler.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
