/*
 * Deferred task run against MainActivity. A launch intent that carries a data URI is first passed
 * to handleDeepLink, and readClipboardTask then runs whether or not that URI was present.
 */
package app.core;

import com.welvavio.social.MainActivity;

/**
 * 意图处理
 *
 */
public class IntentHandlerRunnable implements Runnable {
    public final MainActivity activity;

    public IntentHandlerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getIntent().getData() != null) {
            MainActivity.handleDeepLink(activity, activity.getIntent());
        }
        MainActivity.readClipboardTask(activity);
    }
}
