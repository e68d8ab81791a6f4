/*
 * Forwards an untyped Retrofit response to an ApiClient2.Callback without reading any result code.
 * Any non-null body counts as success; a null body or a stream error goes to handler.handleError.
 */
package app.net.callback;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class RawResponseObserver implements io.reactivex.Observer<Response<Object>> {

    public final ApiClient2 handler;
    public final ApiClient2.Callback callback;

    public RawResponseObserver(ApiClient2 handler, ApiClient2.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<Object> value) {
        if (value.body() == null){
            handler.handleError("0", "", callback);
        }else{
            // Passes the Retrofit Response itself, not its body, so the callback can read status
            // and headers and must call body() itself.
            callback.onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        handler.handleError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
