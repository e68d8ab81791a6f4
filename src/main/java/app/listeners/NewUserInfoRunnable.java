/*
 * A Runnable that dismisses NewUserInfoActivity's loading indicator through that activity's static
 * helper when it runs.
 */
package app.listeners;

import com.welvavio.social.home.NewUserInfoActivity;

public class NewUserInfoRunnable implements Runnable {
    public final NewUserInfoActivity activity;

    public NewUserInfoRunnable(NewUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NewUserInfoActivity.callDismissLoading(activity);
    }
}
