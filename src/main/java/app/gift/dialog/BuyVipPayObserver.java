/*
 * Observer for the VIP payment request. A response with result code 1 and data opens the checkout
 * page in X5WebActivity, built from PrefKeys.baseUrl and URL-encoded fields of the reply, and then
 * closes the dialog unless BuyVipDialog.getVipFlag returns true. A missing body or a network error
 * goes to the shared error display, and any other result code shows a toast.
 */
package app.gift.dialog;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.im.gift.dialog.BuyVipDialog;
import com.welvavio.social.im.gift.model.MoneyDetailDto;

import app.net.callback.ApiRequests;
import app.util.PrefKeys;
import app.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Response;

public class BuyVipPayObserver implements Observer<Response<MoneyDetailDto>> {

    public final BuyVipDialog dialog;

    public BuyVipPayObserver(BuyVipDialog rechargeDialog) {
        this.dialog = rechargeDialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Response<MoneyDetailDto> response) {
        // A reply without a body, such as a non-2xx reply, is reported like a failed call.
        if (response.body() == null) {
            ApiRequests.showError("0", "");
            return;
        }
        // Only result code 1 counts as success; any other code shows a fixed toast. When data is
        // null on success nothing happens and the dialog stays open.
        if (response.body().getResultCode() == 1) {
            if (response.body().data != null) {
                try {
                    // Each value is URL-encoded as UTF-8 before it goes into the query, for
                    // example "#ffffff" becomes "%23ffffff".
                    X5WebActivity.startWithUrl(dialog.getContext(), PrefKeys.baseUrl + "checkout-counter/#/?" +
                            "mchtNo=" + URLEncoder.encode(response.body().data.mchtNo, "UTF-8") +
                            "&navColor=" + URLEncoder.encode("#ffffff", "UTF-8") +
                            "&token=" + URLEncoder.encode(response.body().data.token, "UTF-8") +
                            "&header=" + URLEncoder.encode(response.body().data.headerToken, "UTF-8"), false);
                } catch (UnsupportedEncodingException e) {
                    // The catch exists only because of the checked exception; UTF-8 is a charset
                    // every Java platform must support.
                    e.printStackTrace();
                }
                // When the flag is true the dialog stays open behind the checkout page.
                if (!BuyVipDialog.getVipFlag(dialog)){
                    dialog.dismiss();
                }
            }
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
