/*
 * Runnable that makes the selection screen load its option list again by calling loadJobs when it
 * runs.
 */
package app.personal.listener;

import com.welvavio.social.personal.SelectJobActivity;

public class SelectJobRefreshTask implements Runnable {
    public final SelectJobActivity activity;

    public SelectJobRefreshTask(SelectJobActivity selectJobActivity) {
        this.activity = selectJobActivity;
    }

    @Override
    public void run() {
        activity.loadJobs();
    }
}
