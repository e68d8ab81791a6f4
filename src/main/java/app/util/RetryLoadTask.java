/*
 * Runnable that starts the next retry by calling loadImageWithRetry with the listener's view, url,
 * drawables and options, using retryCount as the number of retries made so far.
 */
package app.util;

public class RetryLoadTask implements Runnable {
    public final RetryImageLoadListener listener;
    public final int retryCount;

    public RetryLoadTask(RetryImageLoadListener listener, int retryCount) {
        this.listener = listener;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        ImageLoadUtils.loadImageWithRetry(listener.imageView, listener.imageUrl,
                listener.errorResId, listener.placeholderResId, listener.requestOptions, retryCount);
    }
}
