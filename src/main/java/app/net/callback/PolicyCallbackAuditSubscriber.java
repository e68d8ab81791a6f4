/*
 * Completes a call whose PolicyCallbackResponse answers the PolicyCallbackRequest held in request.
 * On result code 1 it copies the request's resource id and position onto the returned
 * PolicyCallbackModel. It then reports success or, when the audit status shows the upload was not
 * approved, posts a RefreshPhotoEvent on the default EventBus and reports failure. Server errors
 * go to ApiHelper.handleApiError, and a null body or stream error reports code "0" with a fixed
 * message.
 */
package app.net.callback;

import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyCallbackResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import app.event.RefreshPhotoEvent;

import org.greenrobot.eventbus.EventBus;

public final class PolicyCallbackAuditSubscriber implements Observer<Response<PolicyCallbackResponse>> {
    /**
     * The request's resource id, position and file type are read in onNext, so it must be non-null
     * whenever a result code of 1 arrives with data.
     */
    public final PolicyCallbackRequest request;
    public final ApiHelper.ResultCallback callback;

    public PolicyCallbackAuditSubscriber(ApiHelper.ResultCallback callback, PolicyCallbackRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onNext(Response<PolicyCallbackResponse> response) {
        // A null body, as on a non-2xx reply, is reported like a transport failure.
        if (response.body() == null) {
            // onError ignores its argument, so passing null works and the callback gets the same
            // fixed message as on a stream error.
            onError(null);
            return;
        }
        PolicyCallbackResponse responseBody = response.body();
        if (responseBody.getResultCode() == 1) {
            PolicyCallbackModel model = responseBody.getData();
            if (model == null) {
                callback.onSuccess(model);
                return;
            }
            model.setResourceId(request.getResourceId());
            model.setPosition(request.getPosition());
            // Upload not approved by audit: notify listeners and report the audit remark as failure
            if (request.getFileType() != 2 && response.body().getData() != null && response.body().getData().getAuditStatus() != null &&
                    response.body().getData().getAuditStatus() != 1) {
                // For example, fileType 1 with auditStatus 0 takes this branch, while fileType 2,
                // auditStatus 1 or a null status goes to onSuccess instead.
                EventBus.getDefault().post(new RefreshPhotoEvent(model.getAlbumCode(), model.getAuditStatus(), model.getAlbumUrl(), model.getAuditRemark()));
                callback.onFail(response.body().getErrorCode(), response.body().getData().getAuditRemark());
            } else {
                callback.onSuccess(model);
            }
        } else {
            ApiHelper.handleApiError(response.body().getErrorCode(), response.body().getErrorDesc(), callback);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiHelper.handleApiError("0", " \u4e0a\u4f20\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",callback);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
