/*
 * Observer for the VIP plan list. On result code 1 with a non-empty list, it marks the first plan
 * selected, stores it as the dialog's vipConfig, loads all plans into the adapter, and shows that
 * plan's benefits if it has any. Any other code shows the server's own message, and a missing body
 * or a network error goes to the shared error display.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.BuyVipDialog;
import com.welvavio.social.im.gift.model.GetVipConfigModel;
import com.welvavio.social.im.gift.model.GetVipConfigRespDto;

import app.net.callback.ApiRequests;
import app.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Response;

public class VipConfigObserver implements Observer<Response<GetVipConfigRespDto>> {

    public final BuyVipDialog dialog;

    public VipConfigObserver(BuyVipDialog rechargeDialog) {
        this.dialog = rechargeDialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Response<GetVipConfigRespDto> response) {
        // Stops here, so the code below can read the body without checking it again.
        if (response.body() == null) {
            ApiRequests.showError("0", "");
            return;
        }
        if (response.body().getResultCode() == 1) {
            List<GetVipConfigModel> vipConfigs = response.body().data;
            // A null or empty list leaves the adapter and vipConfig unchanged, with no message
            // shown.
            if (vipConfigs != null && vipConfigs.size() > 0) {
                // Preselecting the first plan means a purchase without any tap still has a plan.
                vipConfigs.get(0).setSelected(true);
                this.dialog.vipConfig = vipConfigs.get(0);
                this.dialog.adapter.setItems(vipConfigs);
                this.dialog.adapter.notifyDataSetChanged();
                // With no benefits on the first plan, the benefits shown before stay as they were.
                if (vipConfigs.get(0).getBenefitRespDtos() != null && vipConfigs.get(0).getBenefitRespDtos().size() > 0) {
                    BuyVipDialog.updateBenefits(dialog, vipConfigs.get(0).getBenefitRespDtos());
                }
            }
        } else ToastUtils.showToast(response.body().getMessage());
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
