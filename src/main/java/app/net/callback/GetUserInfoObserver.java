/*
 * Turns a GetUserInfoResponse reply into one ApiHelper.ResultCallback call: getData() on result
 * code 1, and the server's error code and description otherwise.
 */
package app.net.callback;

import com.welvavio.social.bean.GetUserInfoResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class GetUserInfoObserver implements Observer<Response<GetUserInfoResponse>> {

	public final ApiHelper.ResultCallback callback;

	public GetUserInfoObserver(ApiHelper.ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Response<GetUserInfoResponse> response) {
		// A missing body is reported like a stream error.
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
		// Every stream failure maps to code "0" and an empty description, so the callback handles
		// it like a missing body.
		ApiHelper.handleApiError("0", "", callback);
	}

	@Override
	public void onComplete() {

	}

}
