/*
 * Runnable that ThirdPartyBindCallback posts one second after a successful bind; it dismisses the
 * dialog of the callback's activity through AccountSafeActivity.dismissDialogOf.
 */
package app.personal.listener;

import com.welvavio.social.personal.AccountSafeActivity;

public class AccountSafeDelayTask implements Runnable {
    public final ThirdPartyBindCallback bindCallback;

    public AccountSafeDelayTask(ThirdPartyBindCallback bindCallback) {
        this.bindCallback = bindCallback;
    }

    @Override
    public void run() {
        AccountSafeActivity.dismissDialogOf(bindCallback.activity);
    }
}
