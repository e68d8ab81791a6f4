// Stand-in for the WeBank face SDK's camera kit (app.vendor.camera.core.task.FinishCallback):
// told when a camera task is done.
package app.vendor.camera.core.task;

public interface FinishCallback {
    void onFinish();
}
