/*
 * Delivers the getData() payload of a GetUserVerifyAuditInfoResponse to an
 * ApiRequests.ResultCallback on result code 1. Any other code sends the server's code and
 * description to ApiRequests.handleApiError. A missing body or a thrown error sends code "0" with
 * an empty description there instead, so every reply reaches the listener by one of its two paths.
 */
package app.net.callback;

import com.welvavio.social.bean.GetUserVerifyAuditInfoResponse;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class UserVerifyAuditCallback implements io.reactivex.Observer<Response<GetUserVerifyAuditInfoResponse>> {
    public final ApiRequests.ResultCallback callback;

    public UserVerifyAuditCallback(ApiRequests.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<GetUserVerifyAuditInfoResponse> modelResponse) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (modelResponse.body() == null) {
            ApiRequests.handleApiError("0", "", callback);
            return;
        }
        if (modelResponse.body().getResultCode() == 1) {
            // Only the audit payload is delivered, not the response wrapper with its codes.
            callback.onSuccess(modelResponse.body().getData());
        } else {
            ApiRequests.handleApiError(modelResponse.body().getErrorCode(), modelResponse.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Thrown errors carry no server code or text, so "0" and an empty string are used.
        ApiRequests.handleApiError("0", "", callback);
    }

    @Override
    public void onComplete() {

    }
}
