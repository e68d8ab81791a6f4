package app.net.callback;

import com.welvavio.social.bean.QuerySystemMessageResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Observer for querySystemMsgNoticeList
 */
public class QuerySystemMessageObserver implements Observer<Response<QuerySystemMessageResponse>> {
    public final ApiClient2 apiClient;
    public final ApiClient2.Callback callback;

    public QuerySystemMessageObserver(ApiClient2 apiClient, ApiClient2.Callback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    /**
     * A missing body is reported like a transport failure. Only resultCode 1 is success, and
     * onSuccess receives the data part. Any other code goes to handleError.
     */
    @Override
    public void onNext(Response<QuerySystemMessageResponse> response) {
        if (response.body() == null) {
            apiClient.handleError("0","", callback);
            return;
        }
        if (response.body().getResultCode() == 1) {
            callback.onSuccess(response.body().getData());
        } else {
            apiClient.handleError(response.body().getErrorCode(),
                    response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable e) {
        // With "0" and "", handleError shows no server message, only the offline notice, then
        // calls onFail.
        apiClient.handleError("0","", callback);
    }

    @Override
    public void onComplete() {}
}
