/*
 * Receives the server's count of free unlocks left and passes it to the activity's static handler,
 * together with the unlock type and resource code this subscriber was built with. A body is used
 * only when it is present and has result code 1. Errors show a toast, except for the type -1
 * lookup.
 */
package lib.app.core.home;

import com.welvavio.social.bean.QueryUserBenefitSurplusTimesResponse;
import com.welvavio.social.home.UserInfoActivity;
import app.util.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * The free unlocks left, for the unlock decision.
 */
public class BenefitTimesSubscriber implements Observer<Response<QueryUserBenefitSurplusTimesResponse>> {
    public final UserInfoActivity activity;
    /**
     * Unlock type, or -1 for the refresh made on resume. The value goes unchanged to
     * onBenefitTimesLoaded.
     */
    public final int type;
    public final String resourceCode;
    public final String payCoins;

    public BenefitTimesSubscriber(UserInfoActivity activity, int type, String resourceCode, String payCoins) {
        this.activity = activity;
        this.type = type;
        this.resourceCode = resourceCode;
        this.payCoins = payCoins;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<QueryUserBenefitSurplusTimesResponse> response) {
        // Any other result code, or a missing body, leaves the activity untouched and shows no
        // message.
        if (response.body() != null && response.body().getResultCode() == 1) {
            UserInfoActivity.onBenefitTimesLoaded(activity, type, resourceCode, response.body().getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        // -1 is the refresh onResume makes; only a lookup for a tapped unlock reports its failure.
        if (type != -1) {
            // Falls back to toString when the throwable has no message, so the toast never
            // receives null text.
            ToastUtils.showToast(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    @Override
    public void onComplete() {
    }
}
