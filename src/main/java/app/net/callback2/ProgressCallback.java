/*
 * Callback for a long task's start, finish and integer progress updates.
 */
package app.net.callback2;

public interface ProgressCallback {

    public void onStart();
    public void onFinish();
    public void onProgress(int progress);
}
