/*
 * Converts a common-data reply into a single ApiHelper.ResultCallback call: getData() on result
 * code 1, and the server's errorCode and errorDesc on any other code.
 */
package app.net.callback;

import com.welvavio.social.bean.QueryCommonDataResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public final class CommonDataObserver implements Observer<Response<QueryCommonDataResponse>> {

	public final ApiHelper.ResultCallback callback;

	public CommonDataObserver(ApiHelper.ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Response<QueryCommonDataResponse> response) {
		// A null body, as on a non-2xx reply, is reported like a transport failure.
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
		// Network and conversion failures keep no detail. The callback sees code "0" and an empty
		// description, the same as for a null body.
		ApiHelper.handleApiError("0", "", callback);
	}

	@Override
	public void onComplete() {

	}

}
