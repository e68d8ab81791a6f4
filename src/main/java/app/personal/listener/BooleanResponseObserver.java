/*
 * Observes an Rx stream of Retrofit responses that carry a boolean result for the personal
 * fragment. onNext accepts only result code 1. In that case it pushes the boolean into the
 * fragment through PersonalFragment.updateRedTv and broadcasts the same value as a ToggleBean on
 * the default EventBus. Any other code toasts the server's message, and stream errors end in the
 * same generic ApiRequests.showError call as a null body.
 */
package app.personal.listener;

import app.event.ToggleBean;
import app.net.callback.ApiRequests;
import app.util.ToastUtils;
import com.welvavio.social.model.BooleanResponse;
import com.welvavio.social.personal.PersonalFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class BooleanResponseObserver implements Observer<Response<BooleanResponse>> {

    public final PersonalFragment fragment;

    public BooleanResponseObserver(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        ApiRequests.showError("0", "");
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Response<BooleanResponse> booleanResponseResponse) {
        // Retrofit gives a null body for non-2xx responses, so those do not reach onError and show
        // its error here.
        if (booleanResponseResponse.body() == null) {
            ApiRequests.showError("0", "");
            return;
        }
        // The same isData value feeds both the fragment update and the event, so the fragment and
        // the event's subscribers receive one value.
        if (booleanResponseResponse.body().getResultCode() == 1) {
            PersonalFragment.updateRedTv(fragment, booleanResponseResponse.body().isData());
            EventBus.getDefault().post(new ToggleBean(booleanResponseResponse.body().isData()));
            return;
        }
        ToastUtils.showToast(booleanResponseResponse.body().getMessage());
    }
}
