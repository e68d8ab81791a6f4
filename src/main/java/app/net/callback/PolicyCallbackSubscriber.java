/*
 * Completes a call whose PolicyCallbackResponse answers the PolicyCallbackRequest in request. On
 * result code 1, the returned PolicyCallbackModel gets the request's resource id and position
 * copied onto it before onSuccess receives it. Every failure path posts a TagBean on the default
 * EventBus before ApiHelper.handleApiError is called: a rejected result, a null body routed
 * through onError, or a stream error. EventBus listeners therefore hear of a failure as well as
 * the callback.
 */
package app.net.callback;

import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyCallbackResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import app.event.TagBean;

import org.greenrobot.eventbus.EventBus;

public final class PolicyCallbackSubscriber implements Observer<Response<PolicyCallbackResponse>> {
    public final PolicyCallbackRequest request;
    public final ApiHelper.ResultCallback callback;

    public PolicyCallbackSubscriber(ApiHelper.ResultCallback callback, PolicyCallbackRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onNext(Response<PolicyCallbackResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            // onError ignores its throwable, so null is accepted; this path also posts TagBean and
            // reports code "0" with the fixed message.
            onError(null);
            return;
        }
        PolicyCallbackResponse responseBody = response.body();
        if (responseBody.getResultCode() == 1) {
            PolicyCallbackModel model = responseBody.getData();
            // A success without data still calls onSuccess, with null, and skips copying the
            // request fields.
            if (model == null) {
                callback.onSuccess(model);
                return;
            }
            model.setResourceId(request.getResourceId());
            model.setPosition(request.getPosition());
            callback.onSuccess(model);
        }else{
            // A rejected result posts TagBean and passes the server's code and description to the callback.
            EventBus.getDefault().post(new TagBean());
            ApiHelper.handleApiError(responseBody.getErrorCode(), responseBody.getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable t) {
        EventBus.getDefault().post(new TagBean());
        ApiHelper.handleApiError("0", " \u4e0a\u4f20\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",callback);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
