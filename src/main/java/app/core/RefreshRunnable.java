/*
 * Deferred task that hands MainActivity's local resource list to its uploader through
 * onLocalResourcesSelected. It reads both the uploader and the list when it runs, not when it is
 * created.
 */
package app.core;

import com.welvavio.social.MainActivity;

public class RefreshRunnable implements Runnable {
    public final MainActivity activity;

    public RefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.getUploader(activity).onLocalResourcesSelected(MainActivity.getLocalResources(activity));
    }
}
