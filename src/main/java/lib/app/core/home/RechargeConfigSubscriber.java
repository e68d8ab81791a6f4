/*
 * Stores the recharge configuration on the activity when the server returns it with result code 1.
 * Other result codes, a missing body and network errors are all ignored, so the activity keeps
 * whatever configuration it held before, possibly none.
 */
package lib.app.core.home;

import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.im.gift.model.RechargeConfigRespDto;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * The unlock prices.
 */
public class RechargeConfigSubscriber implements Observer<Response<RechargeConfigRespDto>> {
    public final UserInfoActivity activity;

    public RechargeConfigSubscriber(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<RechargeConfigRespDto> response) {
        if (response.body() != null && response.body().getResultCode() == 1) {
            UserInfoActivity.setRechargeConfig(activity, response.body());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
