/*
 * Runnable that ThirdPartyUnbindCallback posts one second after a successful unbind, dismissing
 * the dialog of that callback's activity through AccountSafeActivity.dismissDialogOf.
 */
package app.personal.listener;

import com.welvavio.social.personal.AccountSafeActivity;

public class AccountSafeUnbindDelayTask implements Runnable {
    public final ThirdPartyUnbindCallback bindCallback;

    public AccountSafeUnbindDelayTask(ThirdPartyUnbindCallback bindCallback) {
        this.bindCallback = bindCallback;
    }

    @Override
    public void run() {
        AccountSafeActivity.dismissDialogOf(bindCallback.activity);
    }
}
