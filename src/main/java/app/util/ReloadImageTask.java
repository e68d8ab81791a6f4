/*
 * Runnable posted after a failed load that restarts it through loadImageSimple with the listener's
 * view and url.
 */
package app.util;

public class ReloadImageTask implements Runnable {
    public final ReloadImageListener listener;

    public ReloadImageTask(ReloadImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ImageLoadUtils.loadImageSimple(listener.imageView, listener.imageUrl);
    }
}
