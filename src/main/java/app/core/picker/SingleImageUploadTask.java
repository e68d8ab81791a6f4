package app.core.picker;

/**
 * Prepares and starts the upload of a single image given by its path, off the main thread.
 */
public class SingleImageUploadTask implements Runnable {
    public final UploadManager manager;

    public SingleImageUploadTask(UploadManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        UploadManager.prepareAndUploadFor(manager);
    }
}
