package app.social.core;

import com.welvavio.social.Main2Activity;

/**
 * Hands the pending dynamic's local resources to the older main screen's uploader.
 */
public class UploadTask implements Runnable {
    public final Main2Activity activity;

    public UploadTask(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uploader.onLocalResourcesSelected(activity.localResources);
    }
}
