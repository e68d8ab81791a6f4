/*
 * A Runnable that hands control to the activity's static dismissFollowToast, so the dismissal can
 * be scheduled as a task.
 */
package lib.app.core.home;

import com.welvavio.social.home.UserInfoActivity;

/**
 * Closes the follow toast.
 */
public class FollowToastDismisser implements Runnable {
    public final UserInfoActivity activity;

    public FollowToastDismisser(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity.dismissFollowToast(activity);
    }
}
