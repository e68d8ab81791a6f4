package app.social.core;

import com.welvavio.social.Main2Activity;

/**
 * Runs 2 s after each resume of the older main screen: a deep link the intent carries, then the
 * clipboard link check.
 */
public class FirstResumeTask implements Runnable {
    public final Main2Activity activity;

    public FirstResumeTask(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getIntent().getData() != null) {
            activity.handleDeepLink(activity.getIntent());
        }
        Main2Activity.checkClipboard(activity);
    }
}
