/*
 * Feeds the single Response of a QueryUserFirstVerifyAlbumListResponse call to an
 * ApiHelper.ResultCallback: getData() on result code 1, and the server's errorCode and errorDesc
 * for any other code.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryUserFirstVerifyAlbumListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class FirstVerifyAlbumObserver implements Observer<Response<QueryUserFirstVerifyAlbumListResponse>> {

	public final ApiHelper.ResultCallback callback;

	public FirstVerifyAlbumObserver(ApiHelper.ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Response<QueryUserFirstVerifyAlbumListResponse> response) {
		// A null body, as on a non-2xx reply, is reported like a transport failure.
		if (response.body() == null) {
			ApiHelper.handleApiError("0", "", callback);
			return;
		}
		// The check uses the body's result code, so a 2xx reply whose code is not 1 is still
		// treated as a failure.
		if (response.body().getResultCode() == 1) {
			callback.onSuccess(response.body().getData());
		} else {
			ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
		}
	}

	@Override
	public void onError(Throwable e) {
		// The Throwable is not passed on. The callback sees code "0" and an empty description.
		ApiHelper.handleApiError("0", "", callback);
	}

	@Override
	public void onComplete() {

	}

}
