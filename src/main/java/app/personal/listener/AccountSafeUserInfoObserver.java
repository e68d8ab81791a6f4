/*
 * Handles the reply to a user-info request for the account-security screen. On a success result it
 * saves the returned user, shows the masked phone number, marks which linked accounts are bound
 * and refreshes the binding display. Server error codes and transport failures both go to
 * ApiRequests.showError. The observer holds only the activity and ignores the Disposable, so it
 * never cancels the request.
 */
package app.personal.listener;

import android.text.TextUtils;

import com.welvavio.social.bean.GetUserInfoResponse;
import com.welvavio.social.personal.AccountSafeActivity;

import app.net.callback.ApiRequests;

import app.util.PrefKeys;

import app.util.UserPrefs;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class AccountSafeUserInfoObserver implements io.reactivex.Observer<Response<GetUserInfoResponse>> {
    public final AccountSafeActivity accountSafeActivity;

    public AccountSafeUserInfoObserver(AccountSafeActivity accountSafeActivity) {
        this.accountSafeActivity = accountSafeActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<GetUserInfoResponse> getUserInfoResponseResponse) {
        // A response without a body is ignored entirely: there is no save, no refresh and no error
        // message.
        if (null != getUserInfoResponseResponse.body()) {
            if (getUserInfoResponseResponse.body().getResultCode() == 1) {
                // Result code 1 means success, and the user is saved before the cache is read
                // below.
                UserPrefs.peekInstance().saveUser(getUserInfoResponseResponse.body().getData());

                // Skipped when there is no user cache or the phone TextView is not bound, but
                // refreshBindingState below still runs in either case.
                if (null != AccountSafeActivity.getUserCacheOf(accountSafeActivity) && null != accountSafeActivity.mTvPhone) {
                    String cellphone = AccountSafeActivity.getUserCacheOf(accountSafeActivity).getString2(PrefKeys.PHONE, "");
                    if (!TextUtils.isEmpty(cellphone)) {
                        // Masks the middle four digits of an eleven-digit run, e.g. 12345678901
                        // becomes 123****8901; a string with no such run is shown unchanged.
                        cellphone = cellphone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                        accountSafeActivity.mTvPhone.setText(cellphone);
                        // This method only ever sets the bound flags to true and never clears
                        // them.
                        AccountSafeActivity.setPhoneBound(accountSafeActivity, true);
                    }
                    if (!TextUtils.isEmpty(AccountSafeActivity.getUserCacheOf(accountSafeActivity).getString2(PrefKeys.WECHAT_ID, ""))) {
                        AccountSafeActivity.setWeChatBound(accountSafeActivity, true);
                    }

                    if (!TextUtils.isEmpty(AccountSafeActivity.getUserCacheOf(accountSafeActivity).getString2(PrefKeys.QQ_ID, ""))) {
                        AccountSafeActivity.setQqBound(accountSafeActivity, true);
                    }
                }

                accountSafeActivity.refreshBindingState();
            } else {
                ApiRequests.showError(getUserInfoResponseResponse.body().getErrorCode(), getUserInfoResponseResponse.body().getErrorDesc());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport failure has no server reply, so it is reported with code "0" and an empty
        // description.
        ApiRequests.showError("0", "");
    }

    @Override
    public void onComplete() {

    }
}
