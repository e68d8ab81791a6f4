/*
 * Receives the server's answer to an unlock request. A body with result code 1 passes the returned
 * data to the activity, together with the unlock type and boost flag fixed at construction.
 * Another result code toasts the error description. A missing body and network errors end
 * silently.
 */
package lib.app.core.home;

import app.util.ToastUtils;
import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.model.StringResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * The unlocked resource, or the server's reason for refusing it.
 */
public class UnlockSubscriber implements Observer<Response<StringResponse>> {
    public final UserInfoActivity activity;
    public final int type;
    /**
     * Not read here; it is carried unchanged to callOnResourceUnlocked.
     */
    public final boolean needBoost;

    public UnlockSubscriber(UserInfoActivity activity, int type, boolean needBoost) {
        this.activity = activity;
        this.type = type;
        this.needBoost = needBoost;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<StringResponse> response) {
        if (response.body() == null) {
            return;
        }
        if (response.body().getResultCode() == 1) {
            UserInfoActivity.callOnResourceUnlocked(activity, response.body().getData(), type, needBoost);
        } else {
            ToastUtils.showToast(response.body().getErrorDesc());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
