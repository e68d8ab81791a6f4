/*
 * Handles the server reply to a personal-page action sent through RxJava and Retrofit. A body with
 * result code 1 posts a ToggleBean(false) on the default EventBus, any other code shows the server
 * message as a toast, and a missing body or a stream error shows the generic error through
 * ApiRequests.
 */
package app.personal.listener;

import app.event.ToggleBean;
import app.net.callback.ApiRequests;
import app.util.ToastUtils;

import com.welvavio.social.model.BaseResponse;
import com.welvavio.social.personal.PersonalFragment;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class PersonalActionObserver implements Observer<Response<BaseResponse>> {
    public final PersonalFragment fragment;

    public PersonalActionObserver(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Response<BaseResponse> baseResponseResponse) {
        // A response with no body shows the generic error, with no event.
        if (baseResponseResponse.body() == null) {
            ApiRequests.showError("0", "");
            return;
        }
        // Only code 1 counts as success: subscribers to ToggleBean receive false, and no toast is
        // shown on that path.
        if (baseResponseResponse.body().getResultCode() == 1) {
            EventBus.getDefault().post(new ToggleBean(false));
        } else {
            ToastUtils.showToast(baseResponseResponse.body().getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network and parse failures end the stream here and show the same generic error as an
        // empty body.
        ApiRequests.showError("0", "");
    }

    @Override
    public void onComplete() {

    }
}
