/*
 * Observer for the recharge option list. On result code 1 with at least one option, it preselects
 * the first option, stores it as the dialog's selectedConfig, and loads all options into the
 * adapter. An empty list or another result code shows a toast, and a missing body or a network
 * error goes to the shared error display.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.RechargeDialog;
import com.welvavio.social.im.gift.model.RechargeConfigDetailRespDto;
import com.welvavio.social.im.gift.model.RechargeConfigRespDto;

import app.net.callback.ApiRequests;
import app.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Response;

public class RechargeConfigObserver implements Observer<Response<RechargeConfigRespDto>> {

    public final RechargeDialog dialog;

    public RechargeConfigObserver(RechargeDialog rechargeDialog) {
        this.dialog = rechargeDialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Response<RechargeConfigRespDto> response) {
        // A missing body, as on a non-2xx reply, goes to the shared error display too.
        if (response.body() == null) {
            // Stops here, so the code below can read the body without checking it again.
            ApiRequests.showError("0", "");
            return;
        }
        if (response.body().getResultCode() == 1) {
            // Precondition: data and rechargeConfigs are non-null on success. With an empty list
            // the adapter keeps its old items.
            if (response.body().data.rechargeConfigs.size() > 0) {
                List<RechargeConfigDetailRespDto> rechargeConfigs = response.body().data.rechargeConfigs;
                // Storing the first option means a payment started without any tap still has a
                // config to use.
                this.dialog.selectedConfig = rechargeConfigs.get(0);
                // Sets the option's own flag so the adapter draws it as selected.
                rechargeConfigs.get(0).isSelected = true;
                this.dialog.adapter.setItems(rechargeConfigs);
                this.dialog.adapter.notifyDataSetChanged();
            } else ToastUtils.showToast("亲，没有数据~");
        } else ToastUtils.showToast("亲，获取账户余额失败~");
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        // Transport failures use the same error display as a missing body.
        ApiRequests.showError("0", "");
    }
}
