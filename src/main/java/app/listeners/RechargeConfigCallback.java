/*
 * Receives the recharge config for NewUserInfoActivity from a Retrofit response through RxJava. A
 * body with result code 1 is handed to the activity. Any other code shows a toast saying the
 * account balance could not be fetched. A stream error shows the shared error.
 */
package app.listeners;

import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.im.gift.model.RechargeConfigRespDto;

import app.net.callback.ApiRequests;
import app.util.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class RechargeConfigCallback implements Observer<Response<RechargeConfigRespDto>> {
    public final NewUserInfoActivity activity;

    public RechargeConfigCallback(NewUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<RechargeConfigRespDto> t) {
        // A null body, as on a non-2xx reply, shows the shared error like a network failure.
        if (t.body() == null) {
            ApiRequests.showError("0", "");
            return;
        }
        // Only 1 counts as success; for example, 0 and 2 both lead to the toast, and the
        // activity's stored config is left as it was.
        if (t.body().getResultCode() == 1) {
            NewUserInfoActivity.setRechargeConfig(activity, t.body());
        } else {
            ToastUtils.showToast("亲，获取账户余额失败~");
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiRequests.showError("0", "");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
