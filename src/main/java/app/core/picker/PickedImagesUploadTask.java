package app.core.picker;

/**
 * Prepares and starts the upload of the images a picker returned, off the main thread.
 */
public class PickedImagesUploadTask implements Runnable {
    public final UploadManager manager;

    public PickedImagesUploadTask(UploadManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        UploadManager.prepareAndUploadFor(manager);
    }
}
