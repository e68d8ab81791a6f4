package app.core.picker;

/**
 * Prepares and starts the upload of a list of images handed over by the caller, off the main thread.
 */
public class ImageListUploadTask implements Runnable {
    public final UploadManager manager;

    public ImageListUploadTask(UploadManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        UploadManager.prepareAndUploadFor(manager);
    }
}
